/*
 * Runs the email OTP step of resident signup. onCreate sets up the toolbar, injects dependencies,
 * inflates the layout into the base activity, binds views through ViewHolder and then wires the
 * listeners. A full PIN longer than three characters enables the ripple button, and when its
 * ripple finishes, validateAndOtp checks the text and connectivity before doOtp posts it to
 * "verifyOtp". A successful response copies location, heading, message and action values into
 * shared Constant fields and opens the first-order screen; a failed one shows the server message.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.OtpResponse
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResidenceCustomerEmailVerificationOtpActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        var resources = getResources()
        var heading=resources.getString(R.string.signup_heading)
        setWelcomeText(heading)
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()

            }
        })
        // The component is non-null asserted, so onCreate throws if MainApplication has not built
        // it yet.
        val component: MainComponent = MainApplication.instance.mainComponent!!
        component.inject(this)
        // initView must run before setEmailText and the listener setup, because both read the
        // lateinit viewholders and would throw if it were unset.
        initView()
        setEmailText()
        initClickListenerEmailVerification()
    }

    private fun setEmailText() {
        val serverrip = viewholders.email_msg
        // Built from Constant.email as it stands when the screen opens; later changes to that
        // field are not shown.
        var s="An OTP has been sent to your email id "+Constant.email+". Please enter the OTP here to verify your email id."

        serverrip.setText(s)

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()


    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)
        // Inflated without a parent so that inflateContentView decides where the view is placed.
        val contentView = inflater.inflate(R.layout.activity_residence_customer_email_verification_otp, null, false)
        inflateContentView(contentView)
        viewholders = ViewHolder(contentView)


    }


    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerEmailVerification() {
        // The OTP is only submitted once the ripple animation has finished
        this.viewholders.tv_email_otp_ripple.setOnClickListener { view ->
            view.findViewById<RippleView>(R.id.tv_email_otp_ripple).setOnRippleCompleteListener {
                // Checked again when the ripple completes: "123" is ignored, while "1234" goes on
                // to validation.
                if (viewholders.txt_pin_entry.text.toString().length > 3) {
                    validateAndOtp()
                }



            }

        }

        this.viewholders.txt_pin_entry.setOnPinEnteredListener(object : PinEntryEditText.OnPinEnteredListener {
            override fun onPinEntered(str: CharSequence?) {
                // The str!! throws if the listener ever passes null; otherwise the button is
                // enabled at full opacity or disabled and dimmed to 0.4.
                if (str!!.length > 3) {

                    viewholders.tv_email_otp_ripple.setEnabled(true)
                    viewholders.tv_email_otp_ripple.setAlpha(1.0f)
                } else {
                    viewholders.tv_email_otp_ripple.setEnabled(false)
                    viewholders.tv_email_otp_ripple.setAlpha(.4f)
                }
            }
        })

    }

    private fun doOtp() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The header value is Constant.basic followed by encode applied to "userName:password".
        val authToken =Constant.basic+ encode(Constant.userName +":"+ Constant.password)

        // The PIN is trimmed of leading and trailing characters up to the space (spaces and
        // control characters) and sent together with Constant.residentCustomerId.
        CustomFastNetworking.callPostApi(authToken, Constant.emptyString, Constant.contentTypeValue, "verifyOtp", JsonObjectCreator.prepareResientEmailOtpJsonObject(viewholders.txt_pin_entry.text.toString().trim({ it <= ' ' }), Constant.residentCustomerId))
                .getObjectObservable(OtpResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<OtpResponse> {
            override fun onCompleted() {}

            // Errors only close the progress dialog, so the user gets no message and can try
            // again.
            override fun onError(e: Throwable) {

                customProgressBar.dismiss()

            }

            override fun onNext(response: OtpResponse) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ResidenceCustomerEmailVerificationOtpActivity)
                // The status!! throws if the server omits status.
                if (response.status!!) {

                    if (Constant.commercial) {

                        // Each !! here throws if availabilityObject or any of these fields is
                        // null, so a successful response must carry all three location ids plus
                        // heading, message and action.
                        Constant.countryId=response.availabilityObject?.country!!
                        Constant.stateId=response.availabilityObject?.state!!
                        Constant.lgaId=response.availabilityObject?.city!!
                        Constant.heading=response.heading!!
                        Constant.msg=response.message!!
                        Constant.actions=response.action!!
                        navigateToplacefirstOrder()
                    } else {
                        Constant.countryId=response.availabilityObject?.country!!
                        Constant.stateId=response.availabilityObject?.state!!
                        Constant.lgaId=response.availabilityObject?.city!!
                        Constant.heading=response.heading!!
                        Constant.msg=response.message!!
                        Constant.actions=response.action!!
                        navigateToplacefirstOrder()
                    }


                } else {
                    // Shows the server's own text; a null message would throw.
                    showSnack(response.message!!,true)

                }
            }
        })


    }




    fun navigateToplacefirstOrder() {
        navigationHelper.navigateOnly(this, ResidenceSignupPlaceFirstOrderActivity::class.java)
    }

    fun navigateToMobileOtp() {
        navigationHelper.navigate(this, ResidenceCustomerMobileOTPActivity::class.java)
    }


    override fun attachBaseContext(newBase: Context) {

        // Wrapping with ViewPump lets its inflation interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Checks run in order: an empty PIN, then the CommonMethods.isValidNumber check, then
     * connectivity. Each snack is skipped while another is showing, so repeated taps do not stack
     * messages.
     */
    fun validateAndOtp() {
        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing())
                showSnack(R.string.forgot_password_otp_validation, true)

        } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing())
                showSnack(R.string.forgot_password_otp_validation_incorrect, true)

        } else {

            if (networkMonitor.isConnected()) {
                doOtp()
            } else {

                if (!isSnackShowing())
                    showSnack(R.string.no_internet, true)
            }


        }
    }





    /**
     * Binds the three views with ButterKnife in init; the lateinit fields throw if read before
     * binding.
     */
    class ViewHolder(view: View)  {
        @BindView(R.id.tv_email_otp_ripple)
        lateinit var tv_email_otp_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText

        @BindView(R.id.email_msg)
        lateinit var email_msg: TextView

        init {
            ButterKnife.bind(this, view)
        }


    }

}
