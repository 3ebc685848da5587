/*
 * Covers on-demand and weekly pickup requests for trash and recyclables, reached from the
 * dashboard's request tile. open() clicks the tile and then the trash or recyclable entry. It
 * waits until the form's list holds the expected rows, three for trash and two for recyclables,
 * before any step touches the form. Forms are filled through PickupSteps helpers and submitted by
 * tapping ripple views, and the confirmation text is awaited. Returning home and reopening a form
 * checks that a booking or schedule persisted. Validation tests check the message and that no
 * further activity was started.
 */
package com.lordano

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.andexert.library.RippleView
import com.lordano.PickupSteps.bins
import com.lordano.PickupSteps.days
import com.lordano.PickupSteps.pickDate
import com.lordano.PickupSteps.rows
import com.lordano.PickupSteps.shows
import com.lordano.PickupSteps.tile
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.LogInSecondStepActivity
import com.lordano.activity.LoginActivity
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Trash and recyclable pickups, from the dashboard's pickup tile (Chinwe: trash, GLASS, METAL). */
@RunWith(RobolectricTestRunner::class)
class PickupsTest {

    /**
     * Supplies string resources and its shadow, whose next started activity shows whether a form
     * navigated away.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Three days ahead keeps the booking date in the future whenever the test runs.
     */
    private val soon = LocalDate.now().plusDays(3)
    /**
     * Matches the confirmation screen's date format; Locale.US fixes English day and month names
     * whatever the device locale.
     */
    private val soonText = soon.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US))

    /** From the dashboard to the trash or recyclable request, its form loaded. */
    private fun <T : Activity> open(dash: Activity, type: Int, screen: Class<T>, rows: Int): T {
        // tile returns the request chooser; type is the id of the trash or recyclable entry
        // clicked inside it.
        tile(dash, R.id.ll_request_pickup).findViewById<View>(type).performClick()
        // Waiting on the row count means callers get a form whose list is already populated.
        return AppDriver.nextOf(screen).also { rows(it, R.id.recycler_past_pickups_list, rows) }
    }

    /**
     * By default each call logs in afresh; passing a dashboard reuses the session after returning
     * home.
     */
    private fun trash(dash: Activity = AppDriver.logIn("chinwe@example.com", "chinwe789")) =
        open(dash, R.id.relative_trash, TrashRequestAPickupActivity::class.java, 3)

    private fun recyclable(dash: Activity = AppDriver.logIn("chinwe@example.com", "chinwe789")) =
        open(dash, R.id.relative_recyclable, OnDemandRequestAPickupActivity::class.java, 2)

    /**
     * Submit controls here are ripple views, so taps go through AppDriver.tap on the ripple found
     * by id.
     */
    private fun tap(activity: Activity, ripple: Int) = AppDriver.tap(activity.findViewById(ripple))

    /** Opens the form's weekly tab and waits for its streams and address. */
    private fun weekly(form: Activity) {
        // Clicking the tab is not enough on its own; waiting for the address label marks the
        // weekly content as ready.
        form.findViewById<View>(R.id.ll_my_schedule).performClick()
        shows(form, "Pickup Address")
    }

    @Test
    fun anOnDemandTrashPickupIsBookedAndListedBelowTheForm() {
        var trash = trash()
        // Quantities map to rows in order: two of the first bin type and none of the other two.
        bins(trash, R.id.recycler_past_pickups_list, "2", "0", "0")
        pickDate(trash, R.id.tv_month_picker, soon)
        tap(trash, R.id.tv_on_demand_ripple)
        val done = AppDriver.awaitNext()
        // soonText must match the confirmation's own date wording exactly.
        shows(done, "Your TRASH pickup is booked for $soonText.")
        tap(done, R.id.tv_home_ripple)
        // The dashboard reached from home is passed in, so the form reopens in the same session
        // without another login.
        trash = trash(AppDriver.awaitNext())
        // The list below the form shows the booking by LocalDate.toString, the ISO year-month-day
        // form, unlike the confirmation's format.
        shows(trash, soon.toString())
    }

    @Test
    fun aTrashPickupGoesToTheAddressWhereTrashIsCollectedNotTheFirstOne() {
        AppDriver.emailStep("ada@example.com")
        // The cast and direct list lookup replace logInAda here because this test needs the second
        // account, not the first.
        val accounts = (AppDriver.awaitNext() as LogInSecondStepActivity).findViewById<RecyclerView>(R.id.loginlist_container)
        AppDriver.waitFor("the accounts") { accounts.childCount == 2 }
        accounts.getChildAt(1).performClick() // GreenCycle Haulers: trash at the second address only
        AppDriver.passwordStep(AppDriver.nextOf(LoginActivity::class.java), "green456")
        val trash = trash(AppDriver.nextOf(DashBoardActivity::class.java))
        bins(trash, R.id.recycler_past_pickups_list, "1", "0", "0")
        pickDate(trash, R.id.tv_month_picker, soon)
        tap(trash, R.id.tv_on_demand_ripple)
        shows(AppDriver.awaitNext(), "Your TRASH pickup is booked for $soonText.")
    }

    @Test
    fun aWeeklyTrashScheduleIsSetThenChanged() {
        var trash = trash()
        weekly(trash)
        bins(trash, R.id.recycler_weekly_schedule_list, "1", "0", "0")
        // Under the picker's Sunday-first order, indices 1 and 4 are Monday and Thursday, matching
        // the confirmation below.
        days(trash, 1, 4)
        tap(trash, R.id.tv_schedule_ripple)
        var done = AppDriver.awaitNext()
        shows(done, "Your weekly TRASH pickup is set on Mon, Thu.")
        tap(done, R.id.tv_home_ripple)
        trash = trash(AppDriver.awaitNext())
        trash.findViewById<View>(R.id.ll_my_schedule).performClick()
        // With a schedule saved, the weekly tab lists it; rows waits for exactly that one entry.
        val schedules = rows(trash, R.id.edit_recycler_trash_scheduled_list, 1)
        // Editing starts from the row's own ripple, after which the form shows again and is
        // refilled.
        AppDriver.tap(schedules.getChildAt(0).findViewById(R.id.edit_tv_schedule_ripple))
        shows(trash, "Pickup Address")
        bins(trash, R.id.recycler_weekly_schedule_list, "0", "3", "0")
        // Only index 3 (Wednesday) is ticked, and the expected text names only Wednesday, so the
        // earlier days must not carry into the edit.
        days(trash, 3)
        // Saving an edit uses tv_pickup_ripple, not the schedule button used when creating one.
        tap(trash, R.id.tv_pickup_ripple)
        done = AppDriver.awaitNext()
        shows(done, "Your weekly TRASH pickup is now on Wed.")
    }

    @Test
    fun theTrashFormWantsEveryBinOneAboveZeroADateAndADay() {
        val trash = trash()
        val request = trash.findViewById<RippleView>(R.id.tv_on_demand_ripple)
        // The cases run in order on one form: an empty bin field, then all zeros, then a valid bin
        // with no date, so each message is reached only once the earlier check passes.
        for ((quantities, message) in listOf(
            arrayOf("1", "", "0") to "Wheelie bin (240 L) is required",
            arrayOf("0", "0", "0") to "Atleast one bin must be greater than zero",
            arrayOf("0", "1", "0") to app.getString(R.string.report_missed_pickup_date_validation))) {
            bins(trash, R.id.recycler_past_pickups_list, *quantities)
            AppDriver.tap(request)
            shows(trash, message)
        }
        // After the on-demand checks the same form switches to the weekly tab, where bins are set
        // but no day is ticked.
        weekly(trash)
        bins(trash, R.id.recycler_weekly_schedule_list, "1", "0", "0")
        tap(trash, R.id.tv_schedule_ripple)
        shows(trash, app.getString(R.string.select_a_day))
        // Idling first lets any pending start run, so a null next started activity means the form
        // did not move on.
        AppDriver.idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anOnDemandRecyclablePickupIsBookedAndShowsInThePickupHistory() {
        val recyclable = recyclable()
        // Clicking the first row selects the first stream, which the confirmation names as GLASS.
        rows(recyclable, R.id.recycler_past_pickups_list, 2).getChildAt(0).performClick()
        pickDate(recyclable, R.id.tv_month_picker, soon)
        tap(recyclable, R.id.tv_on_demand_ripple)
        val done = AppDriver.awaitNext()
        shows(done, "Your GLASS pickup is booked for $soonText.")
        tap(done, R.id.tv_home_ripple)
        val history = tile(AppDriver.awaitNext(), R.id.ll_my_pick_ups)
        // Picking the booking's date selects its month in the history, where exactly one row is
        // expected.
        pickDate(history, R.id.tv_month_picker, soon)
        rows(history, R.id.recycler_past_pickups_list, 1).getChildAt(0).performClick()
        val details = AppDriver.awaitNext()
        shows(details, "GLASS")
        // A new booking's details are expected to show the unassigned placeholder.
        shows(details, "Not assigned yet")
    }

    @Test
    fun aWeeklyRecyclablePickupIsSetAndASecondOneOfTheSameStreamIsRefused() {
        var recyclable = recyclable()
        // A local function keeps both rounds identical; it reads the var recyclable when called,
        // so the second round acts on the reopened form.
        fun schedule() {
            weekly(recyclable)
            // Row 1 selects the second stream, named METAL in the confirmation; day index 2 is
            // Tuesday.
            rows(recyclable, R.id.recycler_weekly_schedule_list, 2).getChildAt(1).performClick()
            days(recyclable, 2)
            tap(recyclable, R.id.tv_schedule_ripple)
        }
        schedule()
        val done = AppDriver.awaitNext()
        shows(done, "Your weekly METAL pickup is set on Tue.")
        // Add more reopens the recyclable form instead of going home; the cast and the rows wait
        // ensure it is loaded before scheduling again.
        tap(done, R.id.tv_addmore_ripple)
        recyclable = AppDriver.awaitNext() as OnDemandRequestAPickupActivity
        rows(recyclable, R.id.recycler_past_pickups_list, 2)
        schedule()
        // The first schedule now lists above the form, and the second attempt is refused by an
        // alert instead of a new confirmation screen.
        rows(recyclable, R.id.recycler_waste_scheduled_list, 1)
        PickupSteps.alerts("You already have a weekly METAL pickup at this address. Change it instead.")
    }

    @Test
    fun theRecyclableFormWantsAStreamADateAndADay() {
        val recyclable = recyclable()
        // With no stream chosen, the choose-item message comes before the date message, fixing the
        // order of the checks.
        tap(recyclable, R.id.tv_on_demand_ripple)
        shows(recyclable, app.getString(R.string.chooseItem))
        rows(recyclable, R.id.recycler_past_pickups_list, 2).getChildAt(0).performClick()
        tap(recyclable, R.id.tv_on_demand_ripple)
        shows(recyclable, app.getString(R.string.report_missed_pickup_date_validation))
        weekly(recyclable)
        // Choosing a stream but no day must stop at the day message, and no activity may start.
        rows(recyclable, R.id.recycler_weekly_schedule_list, 2).getChildAt(0).performClick()
        tap(recyclable, R.id.tv_schedule_ripple)
        shows(recyclable, app.getString(R.string.select_a_day))
        AppDriver.idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
