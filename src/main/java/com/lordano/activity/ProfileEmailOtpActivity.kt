/*
 * Lets the user confirm a new email address during a profile edit by entering a one-time code, or
 * ask for the code to be sent again. onCreate sets up the toolbar and inflates the layout into a
 * ViewHolder. It then wires the listeners, fills in the prompt text and loads the stored user.
 * Typing a code of four or more characters enables the submit button, and submission runs
 * validateAndOtp and then doOtp. A resend posts the user id and Constant.edit_email, and when the
 * server issues an OTP it stores the returned id in Constant.acnt_id, which the next verification
 * sends, so the two calls share state through Constant.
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

class ProfileEmailOtpActivity : BaseActivity() {


    lateinit var viewholders : ViewHolder
    var user: User? = null

    /**
     * The call order matters because initView assigns the lateinit viewholders, which the listener
     * setup and setEmailText both read. The user and the progress bar are set up last, and they
     * are only used later from click handlers.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        MainApplication.getInstance().mainComponent!!.inject(this)

        setStausBarColor()
        val title = resources.getString(R.string.my_profile_mobile_otp)
        setWelcomeText(title)
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }

        })
        hideLogoutIcon()
        hideNotificationIcon()

        initView()

        initClickListenerOtp()

        setEmailText()

        user = localPreference.initiateUser()

        customProgressBar = CustomProgressBar()

    }

    override fun onResume() {
        super.onResume()

        getScreenWidth()
    }

    private fun initView() {

        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_profile_email_otp, null, false)

        inflateContentView(rootView)
        viewholders = ViewHolder(rootView)

    }

    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs the default back handling and then also closes the screen through navigationHelper.
     */
    public override fun onBackPressed() {

        super.onBackPressed()
        navigationHelper.finish(this)

    }


    /**
     * ButterKnife fills the lateinit fields in init, so they can be read only after the holder has
     * been built from the inflated root view.
     */
    class ViewHolder(view: View) {

        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.tv_update_ripple)
        lateinit var tv_update_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText

        @BindView(R.id.resent_otp)
        lateinit var resent_otp: TextView

        @BindView(R.id.tv_email_text)
        lateinit var tv_email_text: TextView

    }


    private fun setEmailText() {

        viewholders.tv_email_text.text =
            "An OTP has been sent to the new email id  " + Constant.edit_email + " entered to verify it is you. Please enter the OTP here"

    }

    private fun initClickListenerOtp() {

        // Submission runs once the ripple animation has finished
        viewholders.tv_update_ripple.setOnClickListener {

            // The submission check runs when the ripple animation finishes, not on the tap itself.
            viewholders.tv_update_ripple.setOnRippleCompleteListener {

                Constant.imageUpload = false

                // Needs at least four characters, so an entry of "123" submits nothing.
                if (viewholders.txt_pin_entry.text.toString().length > 3) {

                    validateAndOtp()
                }
            }
        }

        viewholders.txt_pin_entry.setOnPinEnteredListener {

            // With four or more characters the button is enabled at full opacity. Shorter entries
            // disable it and dim it to 0.4.
            if (it!!.length > 3) {

                viewholders.tv_update_ripple.isEnabled = true
                viewholders.tv_update_ripple.alpha = 1f
                viewholders.tv_update_ripple.isEnabled = true

            } else {

                viewholders.tv_update_ripple.isEnabled = false
                viewholders.tv_update_ripple.alpha = 0.4f
                viewholders.tv_update_ripple.isEnabled = false
            }
        }

        viewholders.resent_otp.setOnClickListener {

            ProfileResendEmailOtp()
        }

    }

    private fun ProfileResendEmailOtp() {

        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        // The authorization value is Constant.basic followed by encode applied to the user name
        // and password joined by a colon.
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Customer/updateprofile",
            JsonObjectCreator.prepareResendProfileEditEmailAndMobileOtpJsonObject(
                user?.id!!,
                Constant.edit_email
            )
        )
            .getObjectObservable(EditEmailResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<EditEmailResponse> {

                override fun onNext(editEmailResponse: EditEmailResponse) {

                    customProgressBar!!.dismiss()

                    CommonMethods.hideSoftKeyboard(this@ProfileEmailOtpActivity)

                    // A false status shows the server message as an error snackbar. A true status
                    // only counts as a new OTP when isOtp is exactly "Y".
                    if (editEmailResponse.status!!) {

                        if (editEmailResponse.isOtp.equals("Y")) {

                            // Replaces the id that doOtp will send, so the verification that
                            // follows targets this resend.
                            Constant.acnt_id = editEmailResponse.updateId!!

                            showSnack(editEmailResponse.message!!,false)

                        } else {

                            showSnack(editEmailResponse.message!!,true)
                        }

                    } else {

                        showSnack(editEmailResponse.message!!,true)
                    }

                }

                // On failure the progress bar is dismissed and no message is shown to the user.
                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onCompleted() {

                }
            })
    }

    private fun doOtp() {

        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, Constant.contentTypeValue,
            "Customer/verify-update-profile-Otp",
            JsonObjectCreator.prepareProfileEditEmailOtpJsonObject(
                Constant.acnt_id,
                viewholders.txt_pin_entry.text.toString().trim { it <= ' ' },
                Constant.otp_for
            )
        )
            .getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {

                override fun onNext(statusObjectResponse: StatusObjectResponse) {

                    customProgressBar!!.dismiss()

                    CommonMethods.hideSoftKeyboard(this@ProfileEmailOtpActivity)
                    if (statusObjectResponse.status!!) {

                        // A successful verification closes this screen.
                        navigateToProfile()

                    } else {

                        showSnack(statusObjectResponse.message!!,true)
                    }

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onCompleted() {

                }
            })
    }

    private fun validateAndOtp() {

        // Checks run in order: empty input, then the isValidNumber test, then connectivity. Each
        // check shows its message only if no snackbar is already showing, and only input that
        // passes all three reaches doOtp.
        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {

            if(!isSnackShowing())
            showSnack(R.string.forgot_password_otp_validation,true)

        } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {

            if(!isSnackShowing())
            showSnack(R.string.forgot_password_otp_validation_incorrect,true)

        } else {
            if (!networkMonitor.isConnected()) {

                if(!isSnackShowing())
                showSnack(R.string.no_internet, true)

            } else {

                doOtp()
            }
        }
    }

    /**
     * Only finishes this activity through navigationHelper, which returns to whichever screen
     * opened it.
     */
    fun navigateToProfile() {

        navigationHelper.finish(this)
    }

}
