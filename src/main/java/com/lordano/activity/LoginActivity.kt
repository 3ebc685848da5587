/*
 * Runs the password step of log-in for an account already chosen: onCreate inflates and binds the
 * layout, shows that account and wires the listeners. A finished ripple on the log-in button leads
 * to validateAndLogin, which calls doLogin only for a valid password while online. doLogin posts
 * the password with the account's ids and e-mail from Constant. A successful reply stores the user
 * and opens the dashboard; otherwise the server's message is shown.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.LoginResponse
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.lordano.util.PreferenceKeys
import com.lordano.util.setUser
import de.hdodenhof.circleimageview.CircleImageView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The password step of the log-in, for the account chosen before (Constant.accnt_id, custom_id,
 * email_id, accnt_name, accnt_logo).
 */
class LoginActivity : BaseActivity() {
    lateinit var viewHolders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()

        MainApplication.instance.mainComponent!!.inject(this)
        // initView must run before the next two calls, as both read viewHolders, a lateinit that
        // throws if read before it is assigned.
        initView()
        setAccountDetails()
        initClickListenerLogin()
        // The progress bar is first used in doLogin, which only a tap can start, so setting it
        // last is early enough.
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()

        getScreenWidth()
    }

    private fun initView() {
        val mInflater = LayoutInflater.from(this)
        // With no parent passed, the root's own layout_ attributes from the XML are not applied at
        // inflation.
        val mainActivity: View = mInflater.inflate(R.layout.activity_login, null, false)
        inflateContentView(mainActivity)
        viewHolders = ViewHolder(mainActivity)
    }

    /**
     * Shows the account being logged in to: its name, its logo (the user placeholder until it
     * loads or when it fails) and the e-mail.
     */
    private fun setAccountDetails() {
        viewHolders.tv_account_name.text = Constant.accnt_name
        viewHolders.tv_login_email.text = Constant.email_id
        Glide.with(this)
                .load(Constant.accnt_logo)
                .placeholder(R.drawable.user)
                .error(R.drawable.user)
                .into(viewHolders.img_account_logo)
    }

    private fun initClickListenerLogin() {
        // Leaving the password field hides the soft keyboard for that field's window.
        viewHolders.et_password.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
        // Validation runs once the ripple animation has finished
        viewHolders.tv_login_ripple.setOnClickListener { viewHolders.tv_login_ripple.setOnRippleCompleteListener { validateAndLogin() } }
        viewHolders.tv_forget_password.setOnClickListener {
            // Reset in the shared Constant before the next screen opens, whatever an earlier pass
            // left there.
            Constant.resendOtp = false
            navigateToForgotPassword()
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With flags 0 the keyboard is hidden even if the user opened it explicitly; the view's
        // window token picks the window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Checks in order: blank password, then its length, then connectivity. A snack is shown only
     * if none is already visible.
     */
    internal fun validateAndLogin() {
        if (!TextUtils.isEmpty(viewHolders.et_password.text.toString())) {
            // Only the emptiness check sees the raw text; the password rule gets it trimmed of
            // characters up to a space at both ends. Example: three spaces pass the first check
            // and trim to an empty string, which ends in the password_less_than_six snack if
            // isValidPassWord rejects it.
            if (CommonMethods.isValidPassWord(viewHolders.et_password.text.toString().trim { it <= ' ' })) {
                if (networkMonitor.isConnected) {
                    doLogin()
                } else {
                    if (!isSnackShowing()) {
                        showSnack(R.string.no_internet, true)
                    }
                }
            } else {
                if (!isSnackShowing()) {
                    showSnack(R.string.password_less_than_six, true)
                }
            }
        } else {
            if (!isSnackShowing()) {
                showSnack(R.string.login_password_hint, true)
            }
        }
    }

    private fun doLogin() {
        // Shown before the call and dismissed in onError and onNext; onCompleted leaves it alone.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The device token stored for push messages goes with the log-in ("" when none is stored).
        CustomFastNetworking.callPostApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/login",
                JsonObjectCreator.prepareLoginJsonObject(
                        Constant.email_id,
                        viewHolders.et_password.text.toString().trim { it <= ' ' },
                        Constant.custom_id,
                        Constant.accnt_id,
                        localPreference.getString(PreferenceKeys.DEVICE_TOKEN) ?: Constant.emptyString)).
                getObjectObservable(LoginResponse::class.java).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<LoginResponse> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {

                // A failed request only removes the progress bar; no message is shown and the
                // typed password stays for another try.
                customProgressBar.dismiss()
            }

            override fun onNext(response: LoginResponse) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@LoginActivity)
                // status, and on success user, must be present; a null one makes !! throw on the
                // main thread.
                if (response.status!!) {
                    // The stored user is what the dashboard and the other screens read as the
                    // logged-in customer.
                    localPreference.setUser(response.user!!)
                    navigateToDashBoard()
                } else {
                    // Unlike the validation snacks, this one is shown even when another snack is
                    // visible, and a null message throws.
                    showSnack(response.message!!, true)
                }
            }
        })

    }

    fun navigateToDashBoard() {
        navigationHelper.navigateWithClearAllTask(this, DashBoardActivity::class.java)
    }

    fun navigateToForgotPassword() {
        navigationHelper.navigateOnly(this, ForgotPasswordEmailVerifyActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's interceptors act on the views this activity
        // inflates, including the layout from initView.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        navigationHelper.finish(this)
    }

    class ViewHolder(view: View) {
        /**
         * The init block sits above the fields, which is harmless: lateinit properties have no
         * initializer, so the views bound here are never overwritten.
         */
        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.img_account_logo)
        lateinit var img_account_logo: CircleImageView

        @BindView(R.id.tv_account_name)
        lateinit var tv_account_name: TextView

        @BindView(R.id.tv_login_email)
        lateinit var tv_login_email: TextView

        @BindView(R.id.et_password)
        lateinit var et_password: EditText

        @BindView(R.id.tv_forget_password)
        lateinit var tv_forget_password: TextView

        @BindView(R.id.tv_login_ripple)
        lateinit var tv_login_ripple: RippleView
    }
}
