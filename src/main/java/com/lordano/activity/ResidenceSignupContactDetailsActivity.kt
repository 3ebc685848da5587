/*
 * Collects a resident's email and password during signup, checks them locally, then posts them to
 * the customer login-details endpoint. onCreate sets up the base screen, injects dependencies,
 * inflates the layout and binds it through ViewHolder, then wires the keyboard Done action and the
 * ripple button to validateAndContact. validateAndContact runs its checks and a connectivity test
 * before doContact sends the request on an IO thread and handles the reply on the main thread. A
 * true status stores the trimmed email in Constant.email and opens the email OTP screen; otherwise
 * any email error from the server is shown in a snack.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.ErrorResponse.ResidentContactErrorResponse
import com.lordano.apimodels.ResidentContactDetailsResponse
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResidenceSignupContactDetailsActivity : BaseActivity() {

    /**
     * Assigned in initView; every listener and request reads its fields, so it must exist before
     * initClickListenerContactDetails runs.
     */
    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLogoutIcon()
        setStausBarColor()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.signup_heading))
        setNavOnClick(View.OnClickListener { onBackPressed() })
        val mainComponent: MainComponent = MainApplication.getInstance().mainComponent!!
        mainComponent.inject(this)
        // initView must come before the listener setup, which reads viewholders and would throw on
        // an uninitialised lateinit.
        initView()
        initClickListenerContactDetails()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent and not attached; inflateContentView places the view in the
        // base activity's content area.
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_residence_signup_contact_details, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context lets ViewPump interceptors act on views inflated in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerContactDetails() {
        findViewById<TextInputEditText>(R.id.txtPass).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndContact()
                }
                // Returning false leaves the Done event unconsumed, so the editor still runs its
                // default handling after validation.
                false
            })

        // Each tap re-registers the completion listener, so validation runs once the ripple
        // animation ends rather than on touch.
        viewholders.tv_contact_details_ripple.setOnClickListener {
            viewholders.tv_contact_details_ripple.setOnRippleCompleteListener {
                validateAndContact()
            }
        }
    }

    private fun doContact() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The auth header is a Basic scheme over Constant.userName and Constant.password; trim {
        // it <= ' ' } drops leading and trailing spaces and control characters from both fields.
        CustomFastNetworking.callPostApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue,"Customer/add-customer-login-details",
                JsonObjectCreator.prepareResidentContactJsonObject(Constant.residentCustomerId,viewholders.txtEmail.text.toString().trim { it <= ' ' },viewholders.txtPass.text.toString().trim { it <= ' ' },1)
        ).getStringObservable().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<String> {
            override fun onCompleted() {

            }

            // The progress dialog is dismissed on failure so the screen does not stay blocked.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: String) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ResidenceSignupContactDetailsActivity)

                var mapper = ObjectMapper()
                val jsonObject = JSONObject(response)
                // A reply without a status key leaves the screen unchanged with the dialog already
                // closed.
                if (jsonObject.has(Constant.status)) {
                    if (jsonObject.getBoolean(Constant.status)) {
                        // The email is read again from the field when the reply arrives, so later
                        // screens see the value currently in the field.
                        Constant.email = viewholders.txtEmail.text!!.toString().trim { it <= ' ' }
                        navigateToEmailOtp()
                    } else {
                        try {
                            val customerContactMobileNumberOtpResponse: ResidentContactErrorResponse? = mapper.readValue(response, ResidentContactErrorResponse::class.java)
                            // A snack is shown only when the parsed error carries a customerEmail
                            // message.
                            if (customerContactMobileNumberOtpResponse?.residentcontactErrorMessage?.customerEmail != null) {
                                showSnack(customerContactMobileNumberOtpResponse?.residentcontactErrorMessage?.customerEmail!!, true)
                            }
                        } catch (ex: Exception) {
                            val customerContactMobileNumberOtpResponse: ResidentContactDetailsResponse? = mapper.readValue(response, ResidentContactDetailsResponse::class.java)
                        }

                    }

                }
            }
        })
    }

    fun navigateToEmailOtp() {
        navigationHelper.navigateOnly(
            this,
            ResidenceCustomerEmailVerificationOtpActivity::class.java)

    }

    /**
     * Checks run in order and stop at the first failure, whose snack appears only if none is
     * already showing; for example "   " passes the untrimmed emptiness test, trims to "" and gets
     * the invalid_email snack.
     */
    fun validateAndContact() {
        if (TextUtils.isEmpty(viewholders.txtEmail.text.toString())) {
            if (!isSnackShowing())
                showSnack(R.string.enter_your_mobile_number, true)
        } else if (!CommonMethods.isValidEmail(viewholders.txtEmail.text.toString().trim { it <= ' ' })) {
            if (!isSnackShowing())
                showSnack(R.string.invalid_email, true)
        }

        else if (TextUtils.isEmpty(viewholders.txtPass.text.toString()))
        {
            if (!isSnackShowing())
                showSnack(R.string.login_password_hint, true)
        }
        else if (CommonMethods.isValidForgotPassword(viewholders.txtPass.text.toString()))
        {
            if (!isSnackShowing())
                showSnack(R.string.password_less_than_six, true)
        }

        else if (!networkMonitor.isConnected()) {
            if (!isSnackShowing())
                showSnack(R.string.no_internet, true)
        } else {
            doContact()
        }
    }

    /**
     * Holds the three views bound by id; the lateinit fields are set by ButterKnife.bind in init
     * and throw if read before it.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.tv_contact_details_ripple)
        lateinit var tv_contact_details_ripple: RippleView

        @BindView(R.id.txtEmail)
        lateinit var txtEmail: TextInputEditText

        @BindView(R.id.txtPass)
        lateinit var txtPass: TextInputEditText

        init {
            ButterKnife.bind(this, view)
        }


    }
}
