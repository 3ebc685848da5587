/*
 * Takes an email address, checks it locally, and then runs a forgot-password lookup against the
 * backend, followed by a second request when the account is unambiguous. A tap on the ripple
 * button or the keyboard's Done action leads to ValidateAndForgotPasswordEmailVerify, which calls
 * doLogin only if the input passes all checks. doLogin posts the email and branches on the
 * response's isSingle and isMultipleAccount flags: it either calls doForgotPasswordSecondStep or
 * opens the multiple-account screen. Otherwise it shows a snack. The chosen account's email,
 * customer id and account id are written into static Constant fields, and the second request reads
 * them back from there.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AccountsList
import com.lordano.apimodels.ForgotPasswordSecondStepResponse
import com.lordano.apimodels.LogInFirstStepResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPasswordEmailVerifyActivity : BaseActivity() {

    /**
     * Cleared and refilled from the response in each branch that uses accounts. Index 0 is then
     * read as the chosen account, so an empty accountsList makes acntsList[0] throw.
     */
    var acntsList = ArrayList<AccountsList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.forgot_password))

        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })

        MainApplication.getInstance().mainComponent!!.inject(this)
        // initView must run before the listeners are attached, because they read viewholders, a
        // lateinit that is only assigned in initView.
        initView()
        initClickListenerForgotPasswordEmailVerify()
        user = localPreference.initiateUser()

        // The progress bar has to exist before any click, since doLogin calls
        // getCustomProgressBar().show as its first step.
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // The layout is inflated with no parent. inflateContentView places it, and the same view
        // is handed to ViewHolder for binding.
        val contentView = LayoutInflater.from(this).inflate(R.layout.activity_forgot_password_email_verify, null, false)
        inflateContentView(contentView)

        viewholders = ViewHolder(contentView)
    }

    fun hideKeyboard(v: View) {
        // The keyboard is hidden using the window token of the view that lost focus.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with ViewPump routes this activity's view inflation through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // navigationHelper.finish runs after the default back handling, and the toolbar's nav
        // click reuses this same path.
        navigationHelper.finish(this)
    }

    private fun initClickListenerForgotPasswordEmailVerify() {
        // Validation runs once the ripple animation has finished
        viewholders.tv_login_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The completion listener is only set inside the click handler, so validation
                // starts after the ripple animation rather than on the tap itself.
                viewholders.tv_login_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: RippleView) {
                        ValidateAndForgotPasswordEmailVerify()
                    }
                })
            }
        })


        // The Done key runs the same validation as the button. Returning false leaves the event
        // unconsumed, so the default editor action handling still happens.
        findViewById<EditText>(R.id.ed1).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ValidateAndForgotPasswordEmailVerify()
                }
                return false
            }
        })

        findViewById<EditText>(R.id.ed1).setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // The keyboard is hidden only when focus leaves the field, not when it arrives.
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }
        })
    }

    private fun doLogin() {
        // The bar is dismissed in both onError and onNext, so it closes whether the request fails
        // or succeeds.
        getCustomProgressBar().show(this, resources.getString(R.string.please_wait))

        // The Authorization value is Constant.basic followed by the encoded "userName:password"
        // pair. The body carries the email with leading and trailing characters up to and
        // including space removed.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString, Constant.contentTypeValue, "Customer/get-accounts-list-for-login",
                JsonObjectCreator.prepareForgetPasswordFirstStepJsonObject(viewholders.ed1.text.toString().trim { it <= ' ' }))
                .getObjectObservable<LogInFirstStepResponse>(LogInFirstStepResponse::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LogInFirstStepResponse> {
                    override fun onCompleted() {}

                    // A failed request only closes the progress bar; no message is shown to the
                    // user.
                    override fun onError(e: Throwable) {
                        getCustomProgressBar().dismiss()
                    }

                    override fun onNext(firstStepResponse: LogInFirstStepResponse) {

                        getCustomProgressBar().dismiss()
                        CommonMethods.hideSoftKeyboard(this@ForgotPasswordEmailVerifyActivity)

                        Log.i("", firstStepResponse.toString())
                        // status!! throws if status is null. The flags are compared with == true
                        // and == false, so a null flag fails every branch and the code falls
                        // through to the message snack at the end. Example: status=true,
                        // isMultipleAccount=false, isSingle=true selects this single-account path.
                        if (firstStepResponse.status!! && firstStepResponse.isMultipleAccount == false && firstStepResponse.isSingle == true) {

                            Constant.email_id = viewholders.ed1.text.toString().trim { it <= ' ' }
                            acntsList.clear()
                            acntsList.addAll(firstStepResponse.accountsList!!)
                            // Overwrites the typed email set two lines above with the email the
                            // server returned for the first account.
                            Constant.email_id = acntsList[0].customerEmail!!
                            Constant.custom_id = acntsList[0].customerId!!
                            Constant.accnt_id = acntsList[0].accountId!!
                            doForgotPasswordSecondStep()
                            return
                        }
                        if (firstStepResponse.isSingle == false && firstStepResponse.isMultipleAccount == false) {
                            // With both flags false, only the message "Unauthorized" ends here.
                            // Any other message continues to the later block with the same flag
                            // test.
                            if (firstStepResponse.message!! == "Unauthorized") {
                                showSnack("No account with this email could be found", true)
                                return
                            }
                        }
                        // Example: isSingle=false, isMultipleAccount=true. The first account's ids
                        // are stored, Constant.commercial is set, and the user chooses an account
                        // on the next screen.
                        if (firstStepResponse.isSingle == false && firstStepResponse.isMultipleAccount == true) {
                            Constant.commercial = true
                            Constant.email_id = viewholders.ed1.text.toString().trim { it <= ' ' }
                            acntsList.clear()
                            acntsList.addAll(firstStepResponse.accountsList!!)
                            Constant.accnt_id = acntsList[0].accountId!!
                            Constant.custom_id = acntsList[0].customerId!!
                            Constant.email_id = acntsList[0].customerEmail!!
                            navigateToForgotPasswordMultipleAccount()

                            return
                        }
                        // Reached when neither flag is set and the message is not "Unauthorized"
                        if (firstStepResponse.isSingle == false && firstStepResponse.isMultipleAccount == false) {
                            // Only the typed email and the commercial flag are written here.
                            // custom_id and accnt_id keep whatever values they held before.
                            Constant.commercial = true
                            Constant.email_id = viewholders.ed1.text.toString().trim { it <= ' ' }
                            acntsList.clear()
                            acntsList.addAll(firstStepResponse.accountsList!!)
                            navigateToForgotPasswordMultipleAccount()

                            return
                        }

                        // Reached for any other combination, for example status=false with
                        // isSingle=true, or a null flag. message!! throws if the message is null.
                        showSnack(firstStepResponse.message!!, true)
                    }
                })
    }

    private fun doForgotPasswordSecondStep() {

        // The body is built only from the Constant fields set by the single-account branch. The
        // progress bar was already dismissed in the first step's onNext, so this request runs
        // without one showing.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString, Constant.contentTypeValue, "Customer/forget-password",
                JsonObjectCreator.prepareForgotPasswordSecondStepJsonObject(Constant.email_id, Constant.custom_id, Constant.accnt_id))
                .getObjectObservable<ForgotPasswordSecondStepResponse>(ForgotPasswordSecondStepResponse::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ForgotPasswordSecondStepResponse> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        getCustomProgressBar().dismiss()
                    }

                    override fun onNext(forgotPasswordSecondStepResponse: ForgotPasswordSecondStepResponse) {
                        getCustomProgressBar().dismiss()
                        CommonMethods.hideSoftKeyboard(this@ForgotPasswordEmailVerifyActivity)

                        Log.i("", forgotPasswordSecondStepResponse.toString())
                        Log.i("response", forgotPasswordSecondStepResponse.toString())
                        if (forgotPasswordSecondStepResponse.status!!) {
                            // The returned userId is kept in Constant.temp_id before the OTP
                            // screen is opened. userId!! throws if a successful response lacks it.
                            Constant.temp_id = forgotPasswordSecondStepResponse.userId!!

                            navigateToForgotPasswordOtp()
                        } else {
                            showSnack(forgotPasswordSecondStepResponse.message!!, true)
                        }
                    }
                })
    }

    fun navigateToForgotPasswordOtp() {
        navigationHelper.navigateOnly(this@ForgotPasswordEmailVerifyActivity, ForgotPasswordOtpActivity::class.java)
    }

    fun navigateToForgotPasswordMultipleAccount() {
        navigationHelper.navigate(this@ForgotPasswordEmailVerifyActivity, ForgotPasswordMultipleAccountStepActivity::class.java)
    }

    fun ValidateAndForgotPasswordEmailVerify() {
        // Emptiness is tested on the untrimmed text, so input made only of spaces passes this
        // check and reaches isValidEmail as an empty string. The checks run in a fixed order:
        // blank, then email format, then connectivity. isSnackShowing stops a second snack from
        // being shown over one already visible.
        if (!TextUtils.isEmpty(viewholders.ed1.text.toString())) {
            if (!CommonMethods.isValidEmail(viewholders.ed1.text.toString().trim { it <= ' ' })) {
                if (!isSnackShowing) {
                    showSnack(R.string.invalid_email, true)
                }
                return
            }
            if (!networkMonitor.isConnected) {
                if (!isSnackShowing) {
                    showSnack(R.string.no_internet, true)
                }
                return
            }
            doLogin()
        } else {
            if (!isSnackShowing) {
                showSnack(R.string.blank_email, true)
            }
        }
    }

    /**
     * Assigned once in initView; every listener and request reads the email field through it.
     */
    lateinit var viewholders: ViewHolder

    var user: User? = null

    class ViewHolder(view: View) {

        @BindView(R.id.tv_login_ripple)
        lateinit var tv_login_ripple: RippleView

        @BindView(R.id.ed1)
        lateinit var ed1: EditText

        init {
            ButterKnife.bind(this, view)
        }
    }
}
