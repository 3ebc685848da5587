/*
 * Exercises the customer profile: name, e-mail and mobile edits, refusals of bad contact changes,
 * the company section, and password change and reset. openProfile logs in and builds the profile
 * activity from the intent the dashboard started. It keeps the ActivityController so a test can
 * pause and resume the screen to make it reload. Contact changes are confirmed with a one-time
 * code read back through AppDriver.server.lastOtp. Each edit or code screen counts as done once it
 * is finishing. Password flows end by logging in again or by reaching the success screen.
 */
package com.lordano

import android.app.Activity
import android.view.View
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.lordano.activity.ChangePasswordSuccessfullActivity
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.ForgotPasswordActivity
import com.lordano.activity.ForgotPasswordOtpActivity
import com.lordano.activity.ForgotPasswordSuccessfullyActivity
import com.lordano.activity.LoginActivity
import com.lordano.activity.ProfileCompanyElsazaActivity
import com.lordano.activity.ProfileCustomerElsazaActivity
import com.lordano.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The profile from the dashboard, its edits, the company profile and the password. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Its shadow supplies the intent the dashboard started, which openProfile turns into an
     * activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Logs in and opens the profile tile; kept as a controller so the edits can return to it. */
    private fun openProfile(email: String, password: String, name: String): ActivityController<ProfileCustomerElsazaActivity> {
        AppDriver.logIn(email, password).findViewById<View>(R.id.ll_my_profile).performClick()
        // Robolectric does not launch started activities by itself, so the profile is built from
        // nextStartedActivity, and setup() brings it to the resumed state.
        val profile = Robolectric.buildActivity(ProfileCustomerElsazaActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Waiting for the full name confirms the profile data arrived before any test reads the
        // screen.
        AppDriver.waitFor("the profile") { AppDriver.texts(profile.get()).contains(name) }
        return profile
    }

    private fun open(screen: Activity, entry: Int): Activity {
        screen.findViewById<View>(entry).performClick()
        return AppDriver.next()
    }

    private fun enterCode(otp: Activity, code: String?) {
        // code is nullable so lastOtp's result can be passed straight in.
        otp.findViewById<PinEntryEditText>(R.id.txt_pin_entry).setText(code)
        AppDriver.tap(otp.findViewById(R.id.tv_update_ripple))
    }

    /**
     * Returns the edit screen so a caller can read a refusal shown on it; on success the code
     * screen starts instead.
     */
    private fun changeEmail(screen: Activity, email: String): Activity {
        val edit = open(screen, R.id.ll_email)
        AppDriver.type(edit, R.id.edfirst, email)
        AppDriver.tap(edit.findViewById(R.id.tv_update_ripple))
        return edit
    }

    @Test
    fun theProfileTakesANewNameAndANewEmailAndMobileEachConfirmedByItsCode() {
        val profile = openProfile("chinwe@example.com", "chinwe789", "Chinwe Adaeze Eze")
        val screen = profile.get()
        // The logged-in e-mail is expected in the shared Constant.customerProfile, not only on
        // screen.
        assertEquals("chinwe@example.com", Constant.customerProfile.customerEmail)
        // GONE rather than INVISIBLE: this customer's company row is expected to take no space at
        // all.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_company).visibility)
        val name = open(screen, R.id.ll_name)
        AppDriver.type(name, R.id.edfirst, "Chi")
        AppDriver.tap(name.findViewById(R.id.tv_editname_ripple))
        // The name screen is expected to finish itself rather than start another screen, so
        // finishing marks the save.
        AppDriver.waitFor("the name saved") { name.isFinishing }
        changeEmail(screen, "chi.eze@example.com")
        val emailOtp = AppDriver.awaitNext()
        // The code is fetched for the new address, so it matches whatever the server issued for
        // this change.
        enterCode(emailOtp, AppDriver.server.lastOtp("chi.eze@example.com"))
        AppDriver.waitFor("the e-mail confirmed") { emailOtp.isFinishing }
        val mobile = open(screen, R.id.ll_mobile)
        AppDriver.type(mobile, R.id.edmobile, "8099990000")
        AppDriver.tap(mobile.findViewById(R.id.tv_mobile_ripple))
        val mobileOtp = AppDriver.awaitNext()
        enterCode(mobileOtp, AppDriver.server.lastOtp("8099990000"))
        AppDriver.waitFor("the mobile confirmed") { mobileOtp.isFinishing }
        // Pausing and resuming the kept controller is what is expected to redraw the profile with
        // all three saved values.
        profile.pause().resume()
        AppDriver.waitFor("the new details") {
            AppDriver.texts(screen).containsAll(listOf("Chi Adaeze Eze", "chi.eze@example.com", "8099990000"))
        }
    }

    @Test
    fun aContactChangeIsRefusedForAnAddressInUseABadNumberOrAWrongCode() {
        val screen = openProfile("chinwe@example.com", "chinwe789", "Chinwe Adaeze Eze").get()
        // An address already held by another account must be refused on the edit screen itself.
        val edit = changeEmail(screen, "ada@example.com")
        AppDriver.waitFor("the refusal") { AppDriver.texts(edit).contains("This e-mail address is already used") }
        val mobile = open(screen, R.id.ll_mobile)
        // Nine digits, one short of the ten used in the success test; the message is checked with
        // no wait, so it must appear synchronously on the tap.
        AppDriver.type(mobile, R.id.edmobile, "809999000")
        AppDriver.tap(mobile.findViewById(R.id.tv_mobile_ripple))
        assertTrue(AppDriver.texts(mobile).contains(app.getString(R.string.invalid_phone)))
        changeEmail(screen, "chi.eze@example.com")
        val otp = AppDriver.awaitNext()
        // Picks whichever of two codes differs from the real one, so the entered code is always
        // wrong.
        enterCode(otp, if (AppDriver.server.lastOtp("chi.eze@example.com") == "1111") "2222" else "1111")
        AppDriver.waitFor("the wrong code refused") { AppDriver.texts(otp).contains("The code is incorrect") }
        // A refused code must leave the code screen open for another try.
        assertFalse(otp.isFinishing)
    }

    @Test
    fun aCommercialCustomerOpensTheCompanyProfile() {
        val screen = openProfile("bello@example.com", "musa2024", "Bello Ahmed Musa").get()
        // The cast fails if the company row opens a different screen.
        val company = open(screen, R.id.ll_company) as ProfileCompanyElsazaActivity
        AppDriver.waitFor("the company") {
            AppDriver.texts(company).containsAll(listOf("Musa Foods Ltd", "Plot 22 Tafawa Balewa Way, Garki, Federal Capital Territory"))
        }
    }

    /**
     * The new password goes into both the new and repeat fields, so only the old password varies
     * between attempts.
     */
    private fun submitPasswords(change: Activity, old: String, new: String) {
        AppDriver.type(change, R.id.edoldpass, old)
        AppDriver.type(change, R.id.ednewpass, new)
        AppDriver.type(change, R.id.edrepass, new)
        AppDriver.tap(change.findViewById(R.id.tv_submit_ripple))
    }

    @Test
    fun aNewPasswordNeedsTheOldOneAndThenLogsIn() {
        val change = open(openProfile("chinwe@example.com", "chinwe789", "Chinwe Adaeze Eze").get(), R.id.ll_change_password)
        submitPasswords(change, "wrong-pass", "fresh-pass1")
        AppDriver.waitFor("the refusal") { AppDriver.texts(change).contains("The old password is incorrect") }
        submitPasswords(change, "chinwe789", "fresh-pass1")
        val done = AppDriver.awaitNext() as ChangePasswordSuccessfullActivity
        // The success screen's button leads back to login, where only the new password is used.
        AppDriver.tap(done.findViewById(R.id.tv_contactus_successfully_submitted_ripple))
        AppDriver.passwordStep(AppDriver.next() as LoginActivity, "fresh-pass1")
        assertTrue(AppDriver.awaitNext() is DashBoardActivity)
    }

    @Test
    fun theForgotLinkResetsThePasswordWithTheEmailedCode() {
        val change = open(openProfile("chinwe@example.com", "chinwe789", "Chinwe Adaeze Eze").get(), R.id.ll_change_password)
        // The forgot link starts a reset by a code sent to the logged-in customer's e-mail.
        change.findViewById<View>(R.id.forgot_pass).performClick()
        val otp = AppDriver.awaitNext() as ForgotPasswordOtpActivity
        otp.findViewById<PinEntryEditText>(R.id.txt_pin_entry).setText(AppDriver.server.lastOtp("chinwe@example.com"))
        // This code screen has its own ripple id, unlike the tv_update_ripple of the contact code
        // screens.
        AppDriver.tap(otp.findViewById(R.id.tv_forgot_password_otp_button_ripple))
        val reset = AppDriver.awaitNext() as ForgotPasswordActivity
        AppDriver.type(reset, R.id.et_newpass, "fresh-pass2")
        AppDriver.type(reset, R.id.et_confirmpass, "fresh-pass2")
        AppDriver.tap(reset.findViewById(R.id.tv_forgot_password_button_ripple))
        assertTrue(AppDriver.awaitNext() is ForgotPasswordSuccessfullyActivity)
    }
}
