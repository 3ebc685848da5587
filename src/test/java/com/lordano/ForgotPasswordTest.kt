/*
 * Runs the forgotten-password flow against the API replacement. askForCode goes from the launcher
 * through the e-mail screen to the code screen. enterCode types a code and taps the verify button.
 * One test uses the code the server last issued, sets a new password and checks that only the new
 * one logs in. The other types a code that must differ and checks that no screen opens.
 */
package com.lordano

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.ForgotPasswordActivity
import com.lordano.activity.ForgotPasswordEmailVerifyActivity
import com.lordano.activity.ForgotPasswordOtpActivity
import com.lordano.activity.ForgotPasswordSuccessfullyActivity
import com.lordano.activity.LogInFirstStepActivity
import com.lordano.activity.LoginActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forgotten password: e-mail, the e-mailed code, a new password, then log-in with it. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * LoginTest logs this customer in with chinwe789, the password this test expects the reset to
     * replace.
     */
    private val email = "chinwe@example.com"

    /** From the log-in screen to the code screen, the code e-mailed. */
    private fun askForCode(): ForgotPasswordOtpActivity {
        AppDriver.launch()
        val first = AppDriver.next() as LogInFirstStepActivity
        // A plain click, and next() rather than awaitNext: the verify screen is started at once,
        // with no request to wait for.
        first.findViewById<android.view.View>(R.id.tv_forget_password).performClick()
        val verify = AppDriver.next() as ForgotPasswordEmailVerifyActivity
        AppDriver.type(verify, R.id.ed1, email)
        AppDriver.tap(verify.findViewById(R.id.tv_login_ripple))
        // awaitNext polls the main looper, because the code screen opens only after the request
        // answers on another thread.
        return AppDriver.awaitNext() as ForgotPasswordOtpActivity
    }

    private fun enterCode(otp: ForgotPasswordOtpActivity, code: String) {
        // The pin field is filled directly; the ripple tap then sends it.
        otp.findViewById<PinEntryEditText>(R.id.txt_pin_entry).setText(code)
        AppDriver.tap(otp.findViewById(R.id.tv_forgot_password_otp_button_ripple))
    }

    @Test
    fun theEmailedCodeLetsTheCustomerSetANewPassword() {
        val otp = askForCode()
        // lastOtp reads the code the replacement issued for this address, so no code is fixed in
        // the test.
        enterCode(otp, AppDriver.server.lastOtp(email))
        val reset = AppDriver.awaitNext() as ForgotPasswordActivity
        AppDriver.type(reset, R.id.et_newpass, "fresh-pass1")
        AppDriver.type(reset, R.id.et_confirmpass, "fresh-pass1")
        AppDriver.tap(reset.findViewById(R.id.tv_forgot_password_button_ripple))
        val done = AppDriver.awaitNext() as ForgotPasswordSuccessfullyActivity
        AppDriver.tap(done.findViewById(R.id.tv_forgot_pass_successfully_submitted_ripple))
        // The old password no longer opens the account; the new one does.
        AppDriver.enterEmail(AppDriver.next() as LogInFirstStepActivity, email)
        val login = AppDriver.awaitNext() as LoginActivity
        // The refusal must show on this same LoginActivity, which stays open for the second try.
        AppDriver.passwordStep(login, "chinwe789")
        // waitFor fails after ten seconds if the text never appears.
        AppDriver.waitFor("the refusal") { AppDriver.texts(login).contains("The password is incorrect") }
        AppDriver.passwordStep(login, "fresh-pass1")
        assertTrue(AppDriver.awaitNext() is DashBoardActivity)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheCustomerStays() {
        val otp = askForCode()
        // Uses whichever of 1111 and 2222 differs from the issued code, so the code is wrong even
        // when the server issued 1111.
        val wrong = if (AppDriver.server.lastOtp(email) == "1111") "2222" else "1111"
        enterCode(otp, wrong)
        AppDriver.waitFor("the refusal") { AppDriver.texts(otp).contains("The code is incorrect") }
        // Null means no screen was started since the last one was taken, so the customer stayed on
        // the code screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
