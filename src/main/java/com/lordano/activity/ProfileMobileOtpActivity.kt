/*
 * Verifies a changed mobile number by one-time password: the screen inflates its layout into the
 * base activity, shows the number held in Constant.mobile, and lets the user type a pin, submit it
 * or ask for a new one. Submitting posts the pin with Constant.acnt_id to
 * Customer/verify-update-profile-Otp and closes the screen on success. Resending posts the user id
 * and number to Customer/updateprofile and, when the reply has isOtp "Y", stores its updateId in
 * Constant.acnt_id for the next submission. Both calls run on an IO thread, deliver on the main
 * thread and show a progress bar that each reply or error dismisses.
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
import com.lordano.apimodels.EditEmailResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileMobileOtpActivity  : BaseActivity(){
    /**
     * Assigned in initView; as a lateinit property, any read before that throws.
     */
    lateinit var viewholders: ViewHolder
    /**
     * Only its id is used, as the account key in the resend request.
     */
    var user: User? = null

    /**
     * Order matters: initView must run before the click listeners and setMobileText, because they
     * read viewholders, which is assigned only there. user is read from local preferences
     * afterwards, and the resend request dereferences it with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.instance.mainComponent!!.inject(this)
        setStausBarColor()
        val string = resources.getString(R.string.my_profile_mobile_otp)
        setWelcomeText(string)
        setNavOnClick({ onBackPressed() })
        hideLogoutIcon()
        hideNotificationIcon()
        initView()
        initClickListenerOtp()
        setMobileText()

        user = localPreference.initiateUser()
        setCustomProgressBar(CustomProgressBar())

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated with no parent and handed to the base activity's content area; ViewHolder then
        // binds its fields from this view.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_profile_mobile_otp, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }


    /**
     * Wraps the incoming context with ViewPump so that view inflation for this activity passes
     * through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, navigationHelper.finish also runs; the toolbar back
        // arrow set in onCreate routes here too.
        navigationHelper.finish(this)
    }

    private fun setMobileText() {
        // The text is built from Constant.mobile once, at creation, so that value must already be
        // set when the activity starts.
        viewholders.tv_mobile_text.text = "An OTP has been sent to the new mobile number  "+Constant.mobile+" entered to verify it is you. Please enter the OTP here"
    }

    private fun initClickListenerOtp() {
        // A tap only registers a ripple-complete listener; when the ripple animation ends, the pin
        // is submitted only if it has four or more characters, so "123" is ignored while "1234"
        // goes to validateAndOtp.
        viewholders.tv_update_ripple.setOnClickListener {
            viewholders.tv_update_ripple?.setOnRippleCompleteListener {
                if (viewholders.txt_pin_entry.text.toString().length > 3) {
                    validateAndOtp()
                }
            }
        }

        //check otp length is greater than equal to 4
        viewholders.txt_pin_entry.setOnPinEnteredListener { str ->
            if (str.length > 3) {
                // With four or more characters the ripple button is enabled and fully opaque;
                // otherwise it is disabled and dimmed to 0.4 alpha.
                viewholders.tv_update_ripple!!.isEnabled = true
                viewholders.tv_update_ripple!!.alpha =1F
            } else {
                viewholders.tv_update_ripple!!.isEnabled = false
                viewholders.tv_update_ripple!!.alpha =0.4F
            }
        }
        viewholders.resent_otp.setOnClickListener {
            ProfileResendMobileOtp()
        }

    }

    /**
     * Asks for a new code for Constant.mobile. A false status, or isOtp other than "Y", only shows
     * the server message; the "Y" case alone replaces Constant.acnt_id, which doOtp sends next. An
     * error just dismisses the progress bar without any message.
     */
    private fun ProfileResendMobileOtp() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // The first argument is a Basic authorization value: Constant.basic followed by encode
        // applied to "userName:password".
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Customer/updateprofile",
            JsonObjectCreator.prepareResendProfileEditEmailAndMobileOtpJsonObject(user!!.id!!, Constant.mobile)
        ).getObjectObservable(EditEmailResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<EditEmailResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    customProgressBar!!.dismiss()
                }

                override fun onNext(response: EditEmailResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ProfileMobileOtpActivity)
                    if (response.status!!) {
                        if (response.isOtp.equals("Y")) {
                            Constant.acnt_id = response.updateId!!
                            showSnack(response.message!!, false)
                        } else {
                            showSnack(response.message!!, true)
                        }
                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }

    /**
     * Sends the trimmed pin together with Constant.acnt_id and Constant.otp_Mobile_for. On a true
     * status it resets Constant.imageUpload and closes the screen; otherwise it shows the server's
     * message.
     */
    private fun doOtp() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Customer/verify-update-profile-Otp",
            JsonObjectCreator.prepareProfileEditEmailOtpJsonObject(
                Constant.acnt_id,
                viewholders.txt_pin_entry.text.toString().trim(),
                Constant.otp_Mobile_for
            )
        ).getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    customProgressBar!!.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ProfileMobileOtpActivity)
                    if (response.status!!) {
                        Constant.imageUpload = false
                        navigateToProfile()
                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }

     /**
      * Checks run in order, and the first one that fails shows a single snack, which is skipped if
      * another snack is already showing: empty pin, then the CommonMethods.isValidNumber test,
      * then connectivity. Only a pin that gets past all three reaches doOtp.
      */
     fun validateAndOtp() {
        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.forgot_password_otp_validation, true)
            }
        } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.forgot_password_otp_validation_incorrect, true)
            }
        } else {
            if (!networkMonitor!!.isConnected) {
                if (!isSnackShowing) {
                    showSnack(R.string.no_internet, true)
                }
            } else {
                doOtp()
            }
        }
    }


   /**
    * Closes the activity through navigationHelper, the same exit that back navigation uses.
    */
   fun navigateToProfile() {
        navigationHelper.finish(this)
    }


    /**
     * The ButterKnife.bind call in the constructor assigns every lateinit field by view id, so the
     * fields can be used as soon as the holder is built.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.tv_update_ripple)
        lateinit var tv_update_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText

        @BindView(R.id.resent_otp)
        lateinit var resent_otp: TextView
        @BindView(R.id.tv_mobile_text)
        lateinit var tv_mobile_text: TextView


        init {
            ButterKnife.bind(this, view)
        }
    }
}
