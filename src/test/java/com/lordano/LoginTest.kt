/*
 * Runs the log-in flow through AppDriver against the API replacement, one case per test. An e-mail
 * with one account goes straight to the password screen, and one with several goes through a list
 * of accounts. An unknown address leads to sign-up, and a blank or malformed one stays on the
 * e-mail step. Checks cover the screen reached, the texts on it and the id of the user stored
 * after a successful log-in.
 */
package com.lordano

import androidx.recyclerview.widget.RecyclerView
import com.lordano.activity.CustomerSignupSelectTypeActivity
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.LogInSecondStepActivity
import com.lordano.activity.LoginActivity
import com.lordano.util.LocalPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Log-in: e-mail, account, password, dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun oneAccountLogsInWithItsPasswordAndStoresTheUser() {
        // emailStep starts from the launcher, which resets the API replacement first.
        AppDriver.emailStep("chinwe@example.com")
        val login = AppDriver.awaitNext() as LoginActivity
        // The password screen names the account the address matched.
        assertTrue(AppDriver.texts(login).contains("Lordano Waste Services"))
        AppDriver.passwordStep(login, "chinwe789")
        assertTrue(AppDriver.awaitNext() is DashBoardActivity)
        val user = LocalPreference.getInstance(RuntimeEnvironment.getApplication()).initiateUser()!!
        // The stored user must carry this account's id, so the test checks the log-in was saved
        // and not only that the dashboard opened.
        assertEquals(301, user.id)
    }

    @Test
    fun goingBackToTheEmailStepAndTypingAnotherAddressLogsThatCustomerIn() {
        val first = AppDriver.emailStep("chinwe@example.com")
        (AppDriver.awaitNext() as LoginActivity).onBackPressed()
        // The e-mail screen kept from the first step is reused after Back closes the password
        // screen, so the second address goes into the same instance.
        AppDriver.enterEmail(first, "bello@example.com")
        val login = AppDriver.awaitNext() as LoginActivity
        assertTrue(AppDriver.texts(login).contains("CleanCity Abuja"))
        AppDriver.passwordStep(login, "musa2024")
        // nextOf passes over any screens started on the way until the dashboard opens.
        AppDriver.nextOf(DashBoardActivity::class.java)
        assertEquals(201, LocalPreference.getInstance(RuntimeEnvironment.getApplication()).initiateUser()!!.id)
    }

    @Test
    fun severalAccountsArePickedFromTheList() {
        AppDriver.emailStep("ada@example.com")
        val list = AppDriver.awaitNext() as LogInSecondStepActivity
        val rows = list.findViewById<RecyclerView>(R.id.loginlist_container)
        // Both counts are waited on, because the rows come from a request and getChildAt only sees
        // rows already laid out.
        AppDriver.waitFor("the accounts") { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        // Row 1 is the second of this customer's two accounts; PaymentsTest logs into row 0 with
        // another password.
        rows.getChildAt(1).performClick()
        val login = AppDriver.nextOf(LoginActivity::class.java)
        assertTrue(AppDriver.texts(login).contains("GreenCycle Haulers"))
        AppDriver.passwordStep(login, "green456")
        AppDriver.nextOf(DashBoardActivity::class.java)
        // 102 is the id of the account picked from row 1, not the first one listed.
        assertEquals(102, LocalPreference.getInstance(RuntimeEnvironment.getApplication()).initiateUser()!!.id)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        AppDriver.emailStep("chinwe@example.com")
        val login = AppDriver.awaitNext() as LoginActivity
        AppDriver.passwordStep(login, "wrong-password")
        AppDriver.waitFor("the refusal") { AppDriver.texts(login).contains("The password is incorrect") }
        // No screen was started after the refusal, so the customer stays on the password screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // A refused log-in leaves no user stored.
        assertNull(LocalPreference.getInstance(RuntimeEnvironment.getApplication()).initiateUser())
    }

    @Test
    fun theEmailStepRefusesABlankOrMalformedAddress() {
        val app = RuntimeEnvironment.getApplication()
        // Each emailStep relaunches, so the blank and malformed cases start from a fresh launcher.
        val blank = AppDriver.emailStep("")
        assertTrue(AppDriver.texts(blank).contains(app.getString(R.string.blank_email)))
        val malformed = AppDriver.emailStep("ada@")
        assertTrue(AppDriver.texts(malformed).contains(app.getString(R.string.invalid_email)))
        // Runs anything still posted, so a late screen start would show up in the next check.
        AppDriver.idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anUnknownEmailLeadsToSignUp() {
        AppDriver.emailStep("nobody@example.com")
        // An address with no account sends the customer to choosing a sign-up type.
        assertTrue(AppDriver.awaitNext() is CustomerSignupSelectTypeActivity)
    }
}
