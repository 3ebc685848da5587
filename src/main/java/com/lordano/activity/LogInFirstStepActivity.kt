/*
 * Takes an email address, checks it locally, posts it to the accounts-list login endpoint and
 * routes the user by the flags in the reply. onCreate inflates the layout, binds the views into
 * ViewHolder and then wires the click listeners. A login tap runs validateAndLogin, which calls
 * doLogin only when the email is valid and the network is up. doLogin shows the progress bar, runs
 * the request on an io thread and handles the reply on the main thread. The reply's account data
 * goes into shared fields on Constant and into acntsList before the next screen opens.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import com.lordano.apimodels.LogInFirstStepResponse
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LogInFirstStepActivity : BaseActivity() {
    lateinit var viewHolders: ViewHolder
    /**
     * Holds the accounts from the latest reply; onNext clears it first, so repeated logins never
     * pile up entries.
     */
    var acntsList = ArrayList<AccountsList>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()

        MainApplication.instance.mainComponent!!.inject(this)
        // initView must run before initClickListenerLogin, because viewHolders is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        initView()
        initClickListenerLogin()
        // doLogin uses this progress bar, so a login tap relies on onCreate having reached this
        // line.
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()

        getScreenWidth()
    }

    private fun initClickListenerLogin() {
        // Closes the soft keyboard as soon as the email field loses focus.
        viewHolders.et_email.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
        // Validation runs once the ripple animation has finished
        viewHolders.tv_login_ripple.setOnClickListener { viewHolders.tv_login_ripple.setOnRippleCompleteListener { validateAndLogin() } }
        viewHolders.tv_forget_password.setOnClickListener {
            Constant.resendOtp = false
            navigateToForgotPassword()
        }
        viewHolders.tv_signup.setOnClickListener {
            navigationHelper
                    .navigateOnly(this, CustomerSignupSelectTypeActivity::class.java)
        }

    }


    private fun initView() {
        val mInflater = LayoutInflater.from(this)
        // Inflated with no parent so that inflateContentView decides where the view goes;
        // ViewHolder then binds against this same view.
        val mainActivity: View = mInflater.inflate(R.layout.activity_log_in_first_step, null, false)
        inflateContentView(mainActivity)
        viewHolders = ViewHolder(mainActivity)
    }

    class ViewHolder(view: View) {
        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.et_email)
        lateinit var et_email: EditText

        @BindView(R.id.tv_forget_password)
        lateinit var tv_forget_password: TextView

        @BindView(R.id.tv_login_ripple)
        lateinit var tv_login_ripple: RippleView

        @BindView(R.id.tv_signup)
        lateinit var tv_signup: TextView
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks run in a fixed order: empty text, then email format on the trimmed text, then
     * connectivity. Each failure shows its snack only if no snack is already visible, so repeated
     * taps don't stack messages. The empty check uses the untrimmed text, so input of only spaces
     * passes it and reaches isValidEmail as an empty string.
     */
    internal fun validateAndLogin() {
        if (!TextUtils.isEmpty(viewHolders.et_email.text.toString())) {
            if (CommonMethods.isValidEmail(viewHolders.et_email.text.toString().trim { it <= ' ' })) {
                if (networkMonitor.isConnected) {
                    doLogin()
                } else {
                    if (!isSnackShowing()) {
                        showSnack(R.string.no_internet, true)
                    }
                }
            } else {
                if (!isSnackShowing()) {
                    showSnack(R.string.invalid_email, true)
                }
            }

        } else {
            if (!isSnackShowing()) {
                showSnack(R.string.blank_email, true)
            }
        }
    }

    private fun doLogin() {
        // Shown before the request starts; onNext and onError both dismiss it, while onCompleted
        // does nothing.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The request body carries the trimmed email. subscribeOn(io) keeps the network work off
        // the UI thread, and observeOn(mainThread) lets the callbacks touch views directly.
        CustomFastNetworking.callPostApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/get-accounts-list-for-login",
                JsonObjectCreator.prepareLoginFirstStepJsonObject(viewHolders.et_email.text.toString().trim { it <= ' ' })).
                getObjectObservable(LogInFirstStepResponse::class.java).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<LogInFirstStepResponse> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {

                // On failure only the progress bar is dismissed and no message is shown.
                customProgressBar.dismiss()
            }

            override fun onNext(response: LogInFirstStepResponse) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@LogInFirstStepActivity)
                Log.i("", response.toString())
                acntsList.clear()
                // Branch order matters. For example, with isSingle=false, isMultipleAccount=false
                // and message "Unauthorized", the user goes to signup; with any other message, the
                // fourth branch opens the second step. Had the fourth branch come first, it would
                // catch the Unauthorized case too. A null status throws at the !! here.
                if (response.status!! && response.isMultipleAccount == false && response.isSingle == true) {
                    Constant.email_id = viewHolders.et_email.text.toString().trim { it <= ' ' }
                    // Needs a non-null, non-empty accountsList; otherwise the !! or get(0) below
                    // throws.
                    acntsList.addAll(response.accountsList!!)
                    Constant.accnt_id = acntsList.get(0).accountId!!
                    Constant.custom_id = acntsList.get(0).customerId!!
                    // Replaces the typed email stored above with the first account's
                    // customerEmail.
                    Constant.email_id = acntsList.get(0).customerEmail!!
                    Constant.accnt_name = acntsList.get(0).accountName!!
                    Constant.accnt_logo = acntsList.get(0).accountLogo!!
                    navigateToLogInFinal()
                } else if (response.isSingle == false && response.isMultipleAccount == false && response.message == "Unauthorized") {
                    navigateToSignup()
                }else if (response.isSingle == false && response.isMultipleAccount == true) {
                    // Both commercial branches set this flag before opening the second step, which
                    // gets the whole acntsList.
                    Constant.commercial = true
                    Constant.email_id = viewHolders.et_email.text.toString().trim { it <= ' ' }
                    acntsList.addAll(response.accountsList!!)
                    Constant.accnt_id = acntsList.get(0).accountId!!
                    Constant.custom_id = acntsList.get(0).customerId!!
                    Constant.email_id = acntsList.get(0).customerEmail!!
                    navigateToLogInSecondStep()
                } else if (response.isSingle == false && response.isMultipleAccount == false) {
                    Constant.commercial = true
                    Constant.email_id = viewHolders.et_email.text.toString().trim { it <= ' ' }
                    acntsList.addAll(response.accountsList!!)
                    navigateToLogInSecondStep()
                } else {
                    // Reached when no branch matches, such as status false; a null message throws
                    // here.
                    showSnack(response.message!!, true)
                }
            }
        })

    }

    fun navigateToLogInSecondStep() {
        navigationHelper.navigate(this, LogInSecondStepActivity::class.java)
    }

    fun navigateToLogInFinal() {
        navigationHelper.navigate(this, LoginActivity::class.java)
    }

    fun navigateToSignup() {
        navigationHelper.navigate(this, CustomerSignupSelectTypeActivity::class.java)
    }

    fun navigateToForgotPassword() {
        navigationHelper.navigateOnly(this, ForgotPasswordEmailVerifyActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        navigationHelper.finish(this)
    }
}
