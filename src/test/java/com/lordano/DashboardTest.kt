/*
 * Robolectric tests that drive the dashboard from a logged-in state and check where each action
 * leads. Tiles are opened through PickupSteps.tile and the returned screen's class is checked. The
 * profile image opens a popup whose account-switch rows and log-out entry both end in a dialog
 * fragment tagged "confirm", which the confirm helper finds and accepts. Reading the stored user
 * back through LocalPreference after each step shows whether a switch or log-out really took
 * effect.
 */
package com.lordano

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.andexert.library.RippleView
import com.lordano.activity.*
import com.lordano.activity.requestapickup.SelectYourPickupActivity
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.util.LocalPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's tiles, the account switch and log-out. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * Read fresh on every call so that each assertion sees the current preference state; null
     * means no user is stored, which is what the log-out and switch tests expect after confirming.
     */
    private fun storedUser() = LocalPreference.getInstance(RuntimeEnvironment.getApplication()).initiateUser()

    @Test
    fun eachTileOpensItsScreen() {
        val dash = AppDriver.logIn("chinwe@example.com", "chinwe789")
        // Each tile id is paired with the screen class it must open and checked in insertion
        // order, so the first mismatch stops the test; add a new tile here with its expected
        // activity.
        mapOf(R.id.ll_request_pickup to SelectYourPickupActivity::class.java,
            R.id.ll_my_rewards to ElsazaMyRewardActivity::class.java,
            R.id.ll_payment_invoice to PaymentInvoiceElsazaActivity::class.java,
            R.id.ll_my_pick_ups to PastPickupHistoryActivity::class.java,
            R.id.ll_missed_pick_up to ReportMissedPickupActivity::class.java,
            R.id.ll_my_profile to ProfileCustomerElsazaActivity::class.java,
            R.id.ll_leave_a_comment to LeaveAComplimentActivity::class.java,
            R.id.ll_contact_us to ContactUsActivity::class.java
        ).forEach { (tile, screen) -> assertTrue(screen.isInstance(PickupSteps.tile(dash, tile))) }
    }

    @Test
    fun aFranchiseeWithTrashOnlyGoesStraightToTheTrashRequest() {
        val dash = AppDriver.logIn("bello@example.com", "musa2024")
        // Same tile as in the first test, but for this account it must land on
        // TrashRequestAPickupActivity instead of SelectYourPickupActivity.
        assertTrue(PickupSteps.tile(dash, R.id.ll_request_pickup) is TrashRequestAPickupActivity)
    }

    @Test
    fun theSwitchListsTheOtherAccountAndLeadsToItsLogIn() {
        val dash = PickupSteps.logInAda()
        dash.viewHolder.profile_img.performClick()
        val rows = dash.popup.contentView.findViewById<RecyclerView>(R.id.recycler_switch_list)
        // The switch list is not filled at once, so the row checks below need this wait; exactly
        // one other account must be listed.
        AppDriver.waitFor("the other account") { rows.childCount == 1 }
        assertEquals("GreenCycle Haulers", rows.getChildAt(0).findViewById<TextView>(R.id.walletheading).text)
        rows.getChildAt(0).performClick()
        confirm(dash)
        val login = AppDriver.awaitNext() as LoginActivity
        // Confirming the switch clears the stored user before the other account's password is
        // given, so the switch behaves like a log-out followed by a new log-in.
        assertNull(storedUser())
        AppDriver.passwordStep(login, "green456")
        AppDriver.nextOf(DashBoardActivity::class.java)
        // After the password step the stored user is the switched-to account, id 102.
        assertEquals(102, storedUser()!!.id)
    }

    @Test
    fun logOutClearsTheStoredUser() {
        val dash = AppDriver.logIn("chinwe@example.com", "chinwe789")
        dash.viewHolder.profile_img.performClick()
        dash.popup.contentView.findViewById<RippleView>(R.id.tv_logout_ripple).performClick()
        confirm(dash)
        assertTrue(AppDriver.awaitNext() is LogInFirstStepActivity)
        assertNull(storedUser())
    }

    @Test
    fun turningTheScreenWhileTheLogOutQuestionShowsClosesItAndKeepsTheCustomerLoggedIn() {
        val dash = AppDriver.logIn("chinwe@example.com", "chinwe789")
        // A second controller is built from the dashboard's own intent so that recreate can be
        // driven on it, which needs the controller.
        val turned = Robolectric.buildActivity(DashBoardActivity::class.java, dash.intent).setup()
        turned.get().viewHolder.profile_img.performClick()
        turned.get().popup.contentView.findViewById<RippleView>(R.id.tv_logout_ripple).performClick()
        AppDriver.idle()
        assertNotNull(turned.get().supportFragmentManager.findFragmentByTag("confirm"))
        // Simulates a configuration change while the question is showing; the dialog must not come
        // back, and the stored user must stay id 301.
        turned.recreate()
        AppDriver.idle()
        assertNull(turned.get().supportFragmentManager.findFragmentByTag("confirm"))
        assertEquals(301, storedUser()!!.id)
    }

    /**
     * Idling first lets the dialog fragment be added, since the lookup by tag would otherwise find
     * nothing and the cast would throw; then the save ripple inside the dialog's view is tapped.
     */
    private fun confirm(dash: DashBoardActivity) {
        AppDriver.idle()
        val dialog = dash.supportFragmentManager.findFragmentByTag("confirm") as DialogFragment
        AppDriver.tap(dialog.dialog!!.findViewById(R.id.tv_save_ripple))
    }
}
