/*
 * Collects a commercial customer's name, phone, email and password, checks them on the device,
 * posts them to the customer-login endpoint and opens the mobile OTP screen on success. onCreate
 * sets up the toolbar, injects dependencies, inflates and binds the layout through ViewHolder,
 * then wires the listeners. The ripple button and the Enter key on the password field both lead to
 * validateAndContact, which calls doContact only when every check passes. The checkbox listener
 * keeps the check field current, and the request sends its value. On failure, messages from the
 * server's reply are shown as snacks.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.ErrorResponse.CommercialContactErrorResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.json.JSONObject
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CommercialSignupContactDetailsActivity : BaseActivity() {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException, so
     * every listener and request path depends on initView having run.
     */
    lateinit var viewholders: ViewHolder
    // 1 when the authorization checkbox is ticked, 0 otherwise
    var check: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLogoutIcon()
        setStausBarColor()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.signup_heading))
        // The toolbar navigation icon goes through onBackPressed, so it takes the same finishing
        // path as the system back button.
        setNavOnClick(View.OnClickListener { onBackPressed() })

        val mainComponent = MainApplication.getInstance().mainComponent
        // The !! throws a NullPointerException if the application has not built its component yet.
        mainComponent!!.inject(this)
        // initView must come before initClickListenerContactDetails because the listeners are set
        // on views that ViewHolder binds.
        initView()
        initClickListenerContactDetails()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {

        // Inflated with no parent and attachToRoot false; inflateContentView is what places it on
        // screen, and ViewHolder then binds its children.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_commercial_signup_contact_details, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with ViewPump so layout inflation in this activity passes through that
        // library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    /**
     * Sets three listeners: the submit ripple, the Enter key on the password field and the
     * authorization checkbox. The ripple's click handler installs the completion listener, so a
     * tap starts validation only when its animation ends.
     */
    private fun initClickListenerContactDetails() {

        // Validation runs once the ripple animation has completed
        viewholders.tv_commercial_contact_ripple.setOnClickListener { v ->
            viewholders.tv_commercial_contact_ripple.setOnRippleCompleteListener { v -> validateAndContact() }
        }
        // Looks up the password field by id rather than through viewholders. event is non-null
        // only when a key event is delivered, so IME actions without one never submit. Returning
        // false leaves the event unconsumed.
        findViewById<TextInputEditText>(R.id.password).setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                validateAndContact()
            }
            false
        }
        // Keeps check at 1 or 0 so validateAndContact can block submission and doContact can send
        // the value as a string.
        viewholders.ch1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                check = 1
            } else
                check = 0

        }

    }

    /**
     * Shows a progress dialog, builds the request body from the trimmed fields, posts it and
     * handles the reply on the main thread. trim { it <= ' ' } strips leading and trailing
     * characters with codes up to space, so "  Ana\t" is sent as "Ana".
     */
    private fun doContact() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // doContact is private and called only from validateAndContact, which returns early while
        // check is 0, so the last argument here is always "1".
        val hashMap = JsonObjectCreator.prepareCommercialContactJsonObject(Constant.residentCustomerId, Constant.customer_type, viewholders.firstname.text.toString().trim { it <= ' ' }, viewholders.middlename.text.toString().trim { it <= ' ' }, viewholders.lastname.text.toString().trim { it <= ' ' }, viewholders.phone.text.toString().trim { it <= ' ' }, viewholders.email.text.toString().trim { it <= ' ' }, viewholders.password.text.toString().trim { it <= ' ' }, check.toString())

        // The authorization value is Constant.basic followed by encode applied to userName and
        // password joined by a colon. The path is relative to whatever base URL
        // CustomFastNetworking uses.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/add-customer-login-details",
                hashMap).stringObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                    override fun onCompleted() {

                    }

                    // A network or transport failure only hides the progress dialog; no snack is
                    // shown.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    // The progress dialog and keyboard are dismissed before parsing. If the JSON
                    // lacks the status key, nothing else happens and the user stays on this
                    // screen.
                    override fun onNext(response: String) {
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@CommercialSignupContactDetailsActivity)
                        val mapper = ObjectMapper()
                        val jsonObject = JSONObject(response)
                        if (jsonObject.has(Constant.status)) {
                            val aBoolean = jsonObject.getBoolean(Constant.status)
                            if (aBoolean) {
                                // The phone and email are re-read and trimmed from the fields and
                                // stored in shared Constant fields before navigating, so they
                                // match what was sent.
                                Constant.mobile = viewholders.phone.text!!.toString().trim { it <= ' ' }
                                Constant.email = viewholders.email.text.toString().trim { it <= ' ' }
                                navigateToMobileOtp()
                            } else {
                                // A false status is first mapped to the commercial error shape,
                                // and one snack is shown for each non-null field message in the
                                // order below. Because showSnack is called several times in a row,
                                // which one stays visible depends on BaseActivity.
                                try {
                                    val commercialContactErrorResponse = mapper.readValue(response, CommercialContactErrorResponse::class.java)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.customerId != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.customerId!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.firstName != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.firstName!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.customerPhone != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.customerPhone!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.middleName != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.middleName!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.lastName != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.lastName!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.customerEmail != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.customerEmail!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.customerType != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.customerType!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.isAuthorize != null)
                                        showSnack(commercialContactErrorResponse!!.commercialErrorMessage!!.isAuthorize!!, true)

                                    if (commercialContactErrorResponse?.commercialErrorMessage?.customerId != null)
                                        showSnack(commercialContactErrorResponse?.commercialErrorMessage!!.customerId!!, true)

                                } catch (e: Exception) {
                                    // Used when the error shape cannot be mapped. The reply is
                                    // read as a plain status object, and its message is shown; the
                                    // !! throws if message is null.
                                    val response1 = mapper.readValue(response, StatusObjectResponse::class.java)
                                    showSnack(response1.message!!, true)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Reached only from onNext after the server returns status true.
     */
    fun navigateToMobileOtp() {
        navigationHelper.navigateOnly(this, ResidenceCustomerMobileOTPActivity::class.java)
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; each message appears only
     * while no snack is already showing.
     */
    private fun validateAndContact() {
                // A blank field gives the "empty" message and a non-blank one goes on to the
                // format check. The name checks fail when CommonMethods.isValidName returns true,
                // and the password check fails when isValidForgotPassword returns true, so for
                // those helpers true means rejected.
                if (TextUtils.isEmpty(viewholders.firstname.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.first_name_error, true)
                    }
                } else if (CommonMethods.isValidName(viewholders.firstname.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.first_name_size_error, true)
                    }
                } else if (TextUtils.isEmpty(viewholders.middlename.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.middle_name_error, true)
                    }
                } else if (CommonMethods.isValidName(viewholders.middlename.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.middle_name_size_error, true)
                    }
                } else if (TextUtils.isEmpty(viewholders.lastname.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.last_name_error, true)
                    }
                } else if (CommonMethods.isValidName(viewholders.lastname.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.last_name_size_error, true)
                    }
                } else if (TextUtils.isEmpty(viewholders.phone.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.blank_phone, true)
                    }
                } else if (!CommonMethods.isValidPhoneNumber(viewholders.phone.text!!.toString().trim { it <= ' ' })) {
                    if (!isSnackShowing) {
                        showSnack(R.string.invalid_phone, true)
                    }
                } else if (TextUtils.isEmpty(viewholders.email.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.enter_your_mobile_number, true)
                    }
                } else if (!CommonMethods.isValidEmail(viewholders.email.text.toString().trim{ it <= ' '})) {
                    if (!isSnackShowing) {
                        showSnack(R.string.invalid_email, true)
                    }
                } else if (TextUtils.isEmpty(viewholders.password.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.login_password_hint, true)
                    }
                } else if (CommonMethods.isValidForgotPassword(viewholders.password.text.toString())) {
                    if (!isSnackShowing) {
                        showSnack(R.string.password_less_than_six, true)
                    }
                } else if (check == 0) {
                    if (!isSnackShowing) {
                        showSnack(R.string.Select_authorization, true)
                    }
                } else if (!networkMonitor.isConnected) {
                    if (!isSnackShowing) {
                        showSnack(R.string.no_internet, true)
                    }

                } else
                    doContact()
            }


    class ViewHolder(view: View) {
        @BindView(R.id.tv_commercial_contact_ripple)
        lateinit var tv_commercial_contact_ripple: RippleView

        @BindView(R.id.firstname)
        lateinit var firstname: TextInputEditText

        @BindView(R.id.middlename)
        lateinit var middlename: TextInputEditText

        @BindView(R.id.lastname)
        lateinit var lastname: TextInputEditText

        @BindView(R.id.phone)
        lateinit var phone: TextInputEditText

        @BindView(R.id.email)
        lateinit var email: TextInputEditText

        @BindView(R.id.password)
        lateinit var password: TextInputEditText

        @BindView(R.id.ch1)
        lateinit var ch1: CheckBox

        init {
            ButterKnife.bind(this, view)
        }
    }
}
