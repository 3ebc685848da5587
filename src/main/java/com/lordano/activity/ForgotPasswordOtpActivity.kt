/*
 * Drives the screen where a user types the one-time code e-mailed during password recovery, checks
 * it with the server and, on success, moves on to ForgotPasswordActivity. onCreate inflates the
 * layout, binds its views through ViewHolder and only then wires the listeners, which all read
 * from viewholders. Entering more than three characters enables the submit ripple, and its
 * completion runs validateAndOtp, which calls doOtp only after the local checks pass. The resend
 * link calls doResendOtp, whose successful reply replaces Constant.temp_id, the identifier doOtp
 * sends along with the code. Both requests show customProgressBar and handle their replies on the
 * main thread.
 */
package com.lordano.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AccountsList
import com.lordano.apimodels.ForgotPasswordOtpResponse
import com.lordano.apimodels.ForgotPasswordSecondStepResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList
import java.util.Objects

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPasswordOtpActivity : BaseActivity() {

    /**
     * Loaded from the local preference store at the end of onCreate; getUser_2 and setUser read
     * and replace it.
     */
    private var user: User? = null
    lateinit var viewholders: ViewHolder
    var acntsList = ArrayList<AccountsList>()

    public fun getUser_2(): User? {
        return user
    }

    public fun setUser(user: User?) {
        this.user = user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the views and listeners are set up, so injected members are in
        // place before any callback can use them.
        val component = MainApplication.getInstance().mainComponent
        component!!.inject(this)

        this.hideLogoutIcon()
        this.hideNotificationIcon()
        this.setStausBarColor()
        val titleText = this.resources.getString(R.string.forgot_password)
        this.setWelcomeText(titleText)
        this.setNavOnClick(object: View.OnClickListener {
            override fun onClick(view: View) {
                this@ForgotPasswordOtpActivity.onBackPressed()
            }
        })
        // initView must come before initClickListenerOtp and setEmailText, because both read
        // viewholders, a lateinit property that throws if it is read before it is assigned.
        this.initView()
        this.initClickListenerOtp()
        this.setEmailText()
        this.user = (this.getLocalPreference()!!.initiateUser())
        // Creating the progress bar after the listeners is enough, because it is only touched when
        // a request starts, and that needs a user tap after onCreate returns.
        this.customProgressBar = (CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        this.getScreenWidth()
    }

    private fun initView() {
        // Inflated with no parent and attachToRoot false, so the view comes back unattached and
        // inflateContentView decides where it goes.
        val view = LayoutInflater.from(this as Context)!!.inflate(R.layout.activity_forgot_password_o_t_p, null as ViewGroup?, false)
        this.inflateContentView(view)
        this.viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * When Constant.resendOtp is set, the default back behaviour applies; otherwise the navigation
     * helper finishes this activity.
     */
    override fun onBackPressed() {
        if(Constant.resendOtp)
            super.onBackPressed()
        else
            navigationHelper!!.finish(this@ForgotPasswordOtpActivity as AppCompatActivity)
    }

    /**
     * The address shown follows the same flag: the customer profile e-mail when Constant.resendOtp
     * is true, and Constant.email_id otherwise.
     */
    private fun setEmailText() {
        if(Constant.resendOtp)
            this.viewholders.tvemail!!.text = "An OTP has been sent to your email id " + " " + Constant.customerProfile.customerEmail + ". Please enter the OTP here."
        else
            this.viewholders.tvemail!!.text = "An OTP has been sent to your email id " + " " + Constant.email_id + ". Please enter the OTP here."

    }

    fun hideKeyboard(view: View) {
        // requireNonNull throws a NullPointerException with the given message if no input method
        // service is returned; flag 0 hides the keyboard with no extra conditions.
        val inputMethodManager = Objects.requireNonNull<Any>(getSystemService(Context.INPUT_METHOD_SERVICE), "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initClickListenerOtp() {
        // Validation runs once the ripple animation of the button has finished
        this.viewholders.tv_forgot_password_otp_button_ripple!!.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {

                // Each tap sets the completion listener again. The length check repeats the gate
                // in onPinEntered, so a code of three characters or fewer never reaches
                // validateAndOtp.
                this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.setOnRippleCompleteListener(object: com.andexert.library.RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: com.andexert.library.RippleView?) {
                        if ((this@ForgotPasswordOtpActivity.viewholders.txt_pin_entry!!.text.toString()).length > 3) {
                            this@ForgotPasswordOtpActivity.validateAndOtp()
                        }
                    }
                })
            }
        })

        this.viewholders.txt_pin_entry!!.setOnPinEnteredListener(object : PinEntryEditText.OnPinEnteredListener {
            override fun onPinEntered(str: CharSequence) {
                // More than three characters counts as enough: "1234" enables the button at full
                // opacity, while "123" disables it and dims it to 0.4 alpha.
                if (str.length > 3) {
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.isEnabled = true
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.alpha =1.0f
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.setEnabled(true)
                } else {
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.isEnabled = false
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.alpha = 0.4f
                    this@ForgotPasswordOtpActivity.viewholders.tv_forgot_password_otp_button_ripple!!.setEnabled(false)
                }
            }
        })

        this.viewholders.resent_otp!!.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                this@ForgotPasswordOtpActivity.doResendOtp()
            }
        })
    }

    private fun doResendOtp() {
        this@ForgotPasswordOtpActivity.customProgressBar.show(this@ForgotPasswordOtpActivity as Context, this@ForgotPasswordOtpActivity.resources.getString(R.string.please_wait))
        // The authorization value is Constant.basic followed by encode applied to userName and
        // password joined with a colon. The body carries the stored e-mail, custom_id and
        // accnt_id. The request runs on the io scheduler and results arrive on the main thread,
        // where the progress bar and snack bars can be touched.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/forget-password", JsonObjectCreator.prepareEmailResentJsonObject(Constant.email_id, Constant.custom_id, Constant.accnt_id)).getObjectObservable(ForgotPasswordSecondStepResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ForgotPasswordSecondStepResponse> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                // A failed request only hides the progress bar; no message is shown.
                this@ForgotPasswordOtpActivity.customProgressBar.dismiss()
            }

            override fun onNext(response: ForgotPasswordSecondStepResponse) {
                this@ForgotPasswordOtpActivity.customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ForgotPasswordOtpActivity as Activity)
                Log.i("", response.toString())
                Log.i("response", response.toString())
                // On success the returned userId replaces Constant.temp_id, so a later doOtp sends
                // the new identifier. The server message is shown with the flag false on success
                // and true on failure.
                if (response.status!!) {
                    Constant.temp_id = (response.userId!!)
                    this@ForgotPasswordOtpActivity.showSnack(response.message!!, false)
                } else {
                    this@ForgotPasswordOtpActivity.showSnack(response.message!!, true)
                }
            }
        })
    }

    private fun doOtp() {
        this@ForgotPasswordOtpActivity.customProgressBar.show(this@ForgotPasswordOtpActivity as Context, this@ForgotPasswordOtpActivity.resources.getString(R.string.please_wait))
        // The body pairs Constant.temp_id with the trimmed pin text; credentials and threading are
        // the same as in doResendOtp.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/verify-email-otp", JsonObjectCreator.prepareEmailJsonObject(Constant.temp_id, this@ForgotPasswordOtpActivity.viewholders.txt_pin_entry!!.text.toString().trim())).getObjectObservable(ForgotPasswordOtpResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ForgotPasswordOtpResponse> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                this@ForgotPasswordOtpActivity.customProgressBar.dismiss()
            }

            override fun onNext(response: ForgotPasswordOtpResponse) {
                this@ForgotPasswordOtpActivity.customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ForgotPasswordOtpActivity as Activity)
                // The return stops the failure snack from also showing once a successful
                // verification has started navigation.
                if (response.status!!) {
                    this@ForgotPasswordOtpActivity.showSnack(response.message!!, false)
                    this@ForgotPasswordOtpActivity.navigateToForgotPassword()
                    return
                }
                this@ForgotPasswordOtpActivity.showSnack(response.message!!, true)
            }
        })
    }

    /**
     * The checks run in order and stop at the first failure: empty input, then a true result from
     * CommonMethods.isValidNumber, then no network. Each failure shows a snack only if none is
     * already showing, so repeated taps do not stack messages. Only when all three checks pass
     * does doOtp send the request.
     */
    fun validateAndOtp() {
        if (TextUtils.isEmpty(this.viewholders.txt_pin_entry!!.text.toString())) {
            if (!this@ForgotPasswordOtpActivity.isSnackShowing) {
                this@ForgotPasswordOtpActivity.showSnack(R.string.forgot_password_otp_validation, true)
            }
        } else if (CommonMethods.isValidNumber(this.viewholders.txt_pin_entry!!.text.toString())) {
            if (!this@ForgotPasswordOtpActivity.isSnackShowing) {
                this@ForgotPasswordOtpActivity.showSnack(R.string.forgot_password_otp_validation_incorrect, true)
            }
        } else if (!this@ForgotPasswordOtpActivity.networkMonitor!!.isConnected) {
            if (!this@ForgotPasswordOtpActivity.isSnackShowing) {
                this@ForgotPasswordOtpActivity.showSnack(R.string.no_internet, true)
            }
        } else {
            this@ForgotPasswordOtpActivity.doOtp()
        }
    }

    fun navigateToForgotPassword() {
        this@ForgotPasswordOtpActivity.navigationHelper!!.navigate(this@ForgotPasswordOtpActivity as AppCompatActivity, ForgotPasswordActivity::class.java)
    }

    /**
     * Holds the four views of the inflated layout; the fields stay null until ButterKnife.bind in
     * init assigns them through the matching ViewBinding class.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.resent_otp)
        var resent_otp: TextView? = null

        @BindView(R.id.tvemail)
        var tvemail: TextView? = null

        @BindView(R.id.tv_forgot_password_otp_button_ripple)
        var tv_forgot_password_otp_button_ripple: RippleView? = null

        @BindView(R.id.txt_pin_entry)
        var txt_pin_entry: PinEntryEditText? = null

        init {
            ButterKnife.bind(this, view)
        }
    }
}
