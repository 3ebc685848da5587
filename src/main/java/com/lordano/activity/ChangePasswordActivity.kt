/*
 * Lets a signed-in customer change their password, or start the forgot-password OTP flow from the
 * same screen. onCreate inflates the layout into the base activity and binds the three password
 * fields through ViewHolder. It then wires the enter key, the ripple submit button and the forgot
 * link, and loads the stored user. Submitting runs validateAndChngPass, which calls doChangePass
 * only when every local check passes; the reply either opens the success screen or shows the
 * old-password error. The forgot link posts the profile email and, on success, keeps the returned
 * user id in Constant before opening the OTP screen.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.ErrorResponse.ChangePasswordErrorResponse
import com.lordano.apimodels.ForgotPasswordEmailResponse
import com.lordano.apimodels.User
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.json.JSONObject

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Suppress("UNREACHABLE_CODE")
class ChangePasswordActivity : BaseActivity() {

    /**
     * Assigned in initView, so initView must run before initClickListenerChangePass, which reads
     * its views.
     */
    lateinit var viewholders: ViewHolder
    var user:User?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStausBarColor()
        hideLogoutIcon()
    hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.my_profile_chng_pass))
        setNavOnClick(View.OnClickListener { onBackPressed() })
        MainApplication.getInstance().getMainComponent()!!.inject(this)
        initView()
        initClickListenerChangePass()
          // Loaded after the listeners are wired; doChangePass needs this user and its id to be
          // non-null, or the `!!` throws.
          user= localPreference.initiateUser()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)

        val contentView = inflater.inflate(R.layout.activity_change_password, null, false)
        inflateContentView(contentView)

        viewholders = ViewHolder(contentView)

    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the navigation helper closes the screen in its
        // own way.
        navigationHelper!!.finish(this)
    }



    private fun initClickListenerChangePass() {
        val edrepass = findViewById<View>(R.id.edrepass) as EditText
        // Submits only for key events carrying ENTER, so actions with a null event do nothing
        // here; returning false lets the field keep its default handling.
        edrepass.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                validateAndChngPass()
            }
            false
        }

        // The completion listener is set inside the click handler, so validation runs when a
        // ripple animation ends rather than at the moment of the tap.
        viewholders.tv_submit_ripple.setOnClickListener() {
            viewholders.tv_submit_ripple.setOnRippleCompleteListener {
                validateAndChngPass()
            }
        }
        viewholders.forgot_pass.setOnClickListener() {
            // Sets the shared resend flag before the request, whatever the request's outcome turns
            // out to be.
            Constant.resendOtp = true
            resentForgotEmailVerifyOtp()
        }
    }


    private fun resentForgotEmailVerifyOtp() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
            // The Authorization value is the basic prefix plus the encoded "userName:password"
            // pair; the body holds only the stored customer email, which must be non-null.
            CustomFastNetworking.callPostApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString,
                Constant.contentTypeValue, "Customer/forget-password", JsonObjectCreator.prepareEmailVerifyJsonObject(
                    Constant.customerProfile!!.customerEmail!!))
                .getObjectObservable(ForgotPasswordEmailResponse::class.java)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ForgotPasswordEmailResponse> {
                    override fun onCompleted() {

                    }
                    // On a network or parse failure the progress bar is dismissed and no message
                    // is shown.
                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }
                    override fun onNext(response: ForgotPasswordEmailResponse) {
                        customProgressBar!!.dismiss()
                        CommonMethods.hideSoftKeyboard(this@ChangePasswordActivity)
                        // A true status stores the returned user id in Constant for the OTP screen
                        // before navigating; otherwise the server message is shown as a snack.
                        if (response.status!!) {
                            Constant.temp_id = (response.userId!!)
                            navigateToForgotPasswordOtp()
                        } else {
                            showSnack(response.message!!, true)
                        }
                    }
                })

    }

    fun navigateToForgotPasswordOtp() {
        navigationHelper!!.navigateOnly(this, ForgotPasswordOtpActivity::class.java)
    }

    private fun doChangePass() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // The reply is read as a raw string so that both the success shape and the error shape can
        // be parsed from it.
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString,
            Constant.contentTypeValue, "Customer/updatepassword", JsonObjectCreator.prepareProfileChangePassJsonObject(
                user?.id!!, viewholders.edoldpass.text.toString().trim { it <= ' ' },
                viewholders.ednewpass.text.toString().trim { it <= ' ' },
                viewholders.edrepass.text.toString().trim { it <= ' ' }))
            .getStringObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                override fun onCompleted() {

                }
                override fun onError(e: Throwable) {
                    customProgressBar!!.dismiss()
                }
                override fun onNext(response: String) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ChangePasswordActivity)
                    val mapper = ObjectMapper()
                    val jsonObject = JSONObject(response)
                    // A reply without the status key leaves the screen unchanged apart from the
                    // dismissed progress bar and hidden keyboard.
                    if (jsonObject.has(Constant.status)) {
                        if (jsonObject.getBoolean(Constant.status)) {
                            navigateToChangePassSuccess()
                        } else {
                            // On a false status the reply is mapped to
                            // ChangePasswordErrorResponse, and only the oldPassword message, when
                            // present, reaches the user.
                            try {
                                val changePasswordErrorResponse: ChangePasswordErrorResponse? =
                                    mapper.readValue(response, ChangePasswordErrorResponse::class.java)
                                if (changePasswordErrorResponse != null) {
                                    if (changePasswordErrorResponse.changePasswordErrorMessage?.oldPassword != null) {
                                        showSnack(changePasswordErrorResponse.changePasswordErrorMessage!!.oldPassword!!, true)
                                    }
                                }

                            } catch (e: Exception) {
                                val changePasswordErrorResponse: ChangePasswordErrorResponse? =
                                    mapper.readValue(response, ChangePasswordErrorResponse::class.java)
                            }
                        }
                    }
                }
            })


    }

    fun validateAndChngPass(){
        // Checks run in order and stop at the first failure: old password empty, new password
        // empty, new password rejected by isValidForgotPassword, confirmation empty, mismatch,
        // then no network. A new snack is shown only when none is already visible.
        if (TextUtils.isEmpty(viewholders.edoldpass.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.my_profile_old_pass_val, true)

        } else if (TextUtils.isEmpty(viewholders.ednewpass.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.my_profile_new_pass_val, true)

        } else if (CommonMethods.isValidForgotPassword(viewholders.ednewpass.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.forgot_password_less_than_six, true)
        } else if (TextUtils.isEmpty(viewholders.edrepass.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.my_profile_re_pass_val, true)

        } else {
            val repass = viewholders.edrepass.text.toString()
            // Compares the untrimmed strings exactly, case included, so "Abc123" and "abc123" do
            // not match.
            if (!repass.equals(viewholders.ednewpass.text.toString())) {
                if (!isSnackShowing)
                    showSnack(R.string.password_err, true)
            } else if (!networkMonitor!!.isConnected) {
                if (!isSnackShowing)
                    showSnack(R.string.no_internet, true)
            } else {
                // Reached only when all fields are filled, they match and the network monitor
                // reports a connection.
                doChangePass()
            }


        }
    }


    fun navigateToChangePassSuccess() {
        navigationHelper!!.navigate(this, ChangePasswordSuccessfullActivity::class.java)
    }

    /**
     * Binds the form views of the inflated content view once in init, so the fields are ready as
     * soon as the holder is built.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.edoldpass)
        lateinit var edoldpass: EditText

        @BindView(R.id.ednewpass)
        lateinit var ednewpass: EditText

        @BindView(R.id.edrepass)
        lateinit var edrepass: EditText

        @BindView(R.id.tv_submit_ripple)
        lateinit var tv_submit_ripple: RippleView

        @BindView(R.id.forgot_pass)
        lateinit var forgot_pass: TextView


        init {
            ButterKnife.bind(this, view)
        }

    }
}
