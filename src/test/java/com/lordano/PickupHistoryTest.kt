/*
 * Drives the pickup history and missed-pickup screens under Robolectric, always entering through
 * PickupSteps.logInAda and a dashboard tile. The history test picks months through the date dialog
 * and then opens a row's details. It waits on shown text and row counts rather than fixed delays.
 * The missed-pickup tests share report(), material() and submit(): report() must wait for the
 * materials before material() opens its drop-down, and submit() advances the main looper before
 * tapping. Outcomes are checked by the next started activity or by the alert's exact text.
 */
package com.lordano

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lordano.PickupSteps.pickDate
import com.lordano.PickupSteps.rows
import com.lordano.PickupSteps.shows
import com.lordano.activity.ReportMissedPickupActivity
import com.lordano.activity.ReportSuccessfullyMissedPickupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** Past pickups and a missed pickup, for Ada's first account (weekly trash on Mon and Thu). */
@RunWith(RobolectricTestRunner::class)
class PickupHistoryTest {

    /**
     * Used only to resolve string resources, so validation messages are compared with the app's
     * own strings rather than copied text.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aMonthsPickupDaysLeadToThatDaysPickups() {
        // tile clicks the history tile and returns whatever activity started next; its class is
        // not checked here.
        val history = PickupSteps.tile(PickupSteps.logInAda(), R.id.ll_my_pick_ups)
        pickDate(history, R.id.tv_month_picker, LocalDate.of(2026, 10, 1))
        // An empty month is checked first, so the empty-state message is proven before the
        // populated month is picked.
        shows(history, "No pickups in this month")
        pickDate(history, R.id.tv_month_picker, LocalDate.of(2026, 11, 1))
        // rows waits until the list is shown with exactly two children, so getChildAt(1) is the
        // second pickup of that month and not a partly bound list.
        rows(history, R.id.recycler_past_pickups_list, 2).getChildAt(1).performClick()
        val details = AppDriver.awaitNext()
        shows(details, "Tunde Bakare")
        val list = details.findViewById<RecyclerView>(R.id.recycler_past_pickup_history_details)
        // Counts the adapter's items, which include rows not yet laid out, unlike the list's child
        // count.
        assertEquals(2, list.adapter!!.itemCount)
        // Scrolling to the second entry and idling lets that row be bound before the screen's
        // texts are read.
        list.scrollToPosition(1)
        AppDriver.idle()
        // The trash pickup shows its bins instead of its weight; the paper pickup shows its weight.
        val shown = AppDriver.texts(details)
        assertTrue(shown.containsAll(listOf("TRASH", "LAG-DL-219034", " - 2 x Wheelie bin (240 L)", "Before", "PAPER", "5 kg  0 gm ")))
        // containsAll above would still pass if the trash weight were drawn next to its bins; only
        // this negative check catches that.
        assertFalse(shown.contains("18 kg  400 gm "))
    }

    /** The missed pickup screen, once its materials have come. */
    private fun report(): ReportMissedPickupActivity {
        // The cast fails the test at once if the missed-pickup tile opens another screen.
        val report = PickupSteps.tile(PickupSteps.logInAda(), R.id.ll_missed_pick_up) as ReportMissedPickupActivity
        // material() clicks a list position in the drop-down, so the materials must be present
        // before it runs.
        AppDriver.waitFor("the materials") { report.waystreamList.isNotEmpty() }
        return report
    }

    /** Picks the material (by its place in the list: TRASH, PLASTIC, PAPER...) from the drop-down. */
    private fun material(report: ReportMissedPickupActivity, position: Int) {
        report.findViewById<View>(R.id.tv_material).performClick()
        // The newest dialog's ListView is taken as the material list; position indexes it
        // directly, so 0 is the first material.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listAddress).performItemClick(null, position, 0)
    }

    private fun submit(report: AppCompatActivity) {
        // Moves the main looper clock four seconds ahead, so delayed main-thread work queued by
        // the screen has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppDriver.tap(report.findViewById(R.id.tv_submit_ripple))
    }

    @Test
    fun aMissedPickupNeedsAMaterialAndADateAndIsReported() {
        val report = report()
        // With nothing chosen, the material message must show; the date message appears only after
        // a material is set, which pins the order of the checks.
        submit(report)
        shows(report, app.getString(R.string.report_missed_pickup_material))
        material(report, 0)
        submit(report)
        shows(report, app.getString(R.string.report_missed_pickup_date_validation))
        // previous(MONDAY) is always strictly before today, so the date is in the past whenever
        // the test runs.
        pickDate(report, R.id.tv_date, LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.MONDAY)))
        AppDriver.type(report, R.id.et_comment, "The bin was not emptied")
        submit(report)
        assertTrue(AppDriver.awaitNext() is ReportSuccessfullyMissedPickupActivity)
    }

    @Test
    fun theServersRefusalIsShownAndTheCustomerMayDisagree() {
        val report = report()
        material(report, 1)
        pickDate(report, R.id.tv_date, LocalDate.of(2026, 11, 4))
        submit(report)
        // alerts waits until the newest dialog's message equals this text exactly, so any change
        // in wording or date format fails here.
        PickupSteps.alerts("Our records show your PLASTIC was collected on 04-11-2026 by Musa Ibrahim (LSR-452-KJ).")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppDriver.awaitNext() is ReportSuccessfullyMissedPickupActivity)
    }
}
