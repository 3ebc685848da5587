/*
 * Runs the screen where a new password is typed twice and sent to the reset-password endpoint.
 * onCreate inflates the layout into the base activity's content area and builds a ViewHolder whose
 * bound fields the listeners read, so the listeners are installed after initView. The ripple
 * button and the Enter key both lead to validateAndForgotPassword, which checks the fields in turn
 * and calls doForgotPassword only when every check passes. That method posts the values on an IO
 * thread and handles the reply on the main thread, opening the success screen or showing the
 * server's message.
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
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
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

class ForgotPasswordActivity : BaseActivity() {
    var user: User? = null

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.getInstance().mainComponent!!.inject(this)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.forgot_password))
        setNavOnClick { onBackPressed() }
        MainApplication.getInstance().mainComponent!!.inject(this@ForgotPasswordActivity)
        initView()
        initClickListenerForgotPasswordActivity()
        user = localPreference.initiateUser()
        // doForgotPassword shows and dismisses this progress bar.
        customProgressBar = CustomProgressBar()
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    /**
     * The layout is inflated without a parent and passed to inflateContentView, and the ViewHolder
     * binds against that same view.
     */
    private fun initView() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.activity_forgot_password, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    /**
     * ViewPump wraps the base context so that its interceptors see views this activity inflates,
     * including the layout in initView.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * When Constant.resendOtp is false, back does not pop this screen but goes to LoginActivity
     * through navigateWithClearAllTask.
     */
    override fun onBackPressed() {
        if (Constant.resendOtp) {
            super.onBackPressed()
        } else {
            navigationHelper.navigateWithClearAllTask(this, LoginActivity::class.java)
        }
    }

    private fun initClickListenerForgotPasswordActivity() {
        // The click handler registers the ripple-complete callback, so validation runs from that
        // callback rather than directly on click.
        viewholders.tv_forgot_password_button_ripple.setOnClickListener {
            // Validate only once the ripple animation has finished
            viewholders.tv_forgot_password_button_ripple.setOnRippleCompleteListener {
                validateAndForgotPassword()
            }
        }
        this.findViewById<EditText>(R.id.et_confirmpass).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    validateAndForgotPassword()
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            })
    }

    private fun doForgotPassword() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The header value is Constant.basic followed by the encoded "userName:password" pair
        // built from Constant fields.
        val header = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        val sid = Constant.emptyString
        val contentTypeValue = Constant.contentTypeValue
        val customer_id = Constant.accnt_id
        val custom_id = Constant.custom_id
        val email_id = Constant.email_id
        // The trim predicate drops leading and trailing characters at or below the space code
        // point, so control characters go too: two spaces and a tab around abc123 leave abc123.
        val newPassword = viewholders.et_newpass.text.toString().trim { it <= ' ' }
        val confirmPassword = viewholders.et_confirmpass.text.toString().trim { it <= ' ' }
        CustomFastNetworking.callPostApi(
            header,
            sid,
            contentTypeValue,
            "Customer/reset-password",
            JsonObjectCreator.prepareForgotPasswordJsonObject(
                customer_id,
                custom_id,
                email_id,
                newPassword,
                confirmPassword
            )
        )
            .getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {}
                // A failed request only dismisses the progress bar; the user sees no message.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ForgotPasswordActivity)
                    // status and message are force-unwrapped, so a reply lacking either one throws
                    // here on the main thread.
                    if (response.status!!) {
                        navigateToPasswordSuccess()
                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }

    fun navigateToPasswordSuccess() {
        navigationHelper.navigate(this, ForgotPasswordSuccessfullyActivity::class.java)
    }

    /**
     * Checks run in order: new password, confirm password, equality, then connectivity. Each
     * failing check shows its snackbar only when none is already showing.
     */
    fun validateAndForgotPassword() {
        // An empty new password shows its message but does not return, so the confirm checks still
        // run. doForgotPassword still cannot be reached, because it needs a non-empty confirm
        // value equal to this one.
        if (TextUtils.isEmpty(viewholders.et_newpass.text.toString())) {
            if (!isSnackShowing) showSnack(R.string.forgot_password_new_pass_validation, true)
        } else if (CommonMethods.isValidForgotPassword(viewholders.et_newpass.text.toString())) {
            if (!isSnackShowing) showSnack(R.string.forgot_password_less_than_six, true)
            return
        }
        if (TextUtils.isEmpty(viewholders.et_confirmpass.text.toString())) {
            if (!isSnackShowing) showSnack(
                R.string.forgot_password_confirm_pass_validation,
                true
            )
        } else {
            // The untrimmed texts are compared, so "abc123 " and "abc123" count as different.
            if (viewholders.et_newpass.text.toString() != viewholders.et_confirmpass.text.toString()) {
                if (!isSnackShowing) showSnack(
                    R.string.new_and_confirm_same,
                    true
                )
            } else if (!networkMonitor.isConnected) {
                if (!isSnackShowing) showSnack(
                    R.string.no_internet,
                    true
                )
            } else {
                doForgotPassword()
            }
        }
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_forgot_password_button_ripple)
        lateinit var tv_forgot_password_button_ripple: RippleView

        @BindView(R.id.et_newpass)
        lateinit var et_newpass: EditText

        @BindView(R.id.et_confirmpass)
        lateinit var et_confirmpass: EditText

        /**
         * bind fills the three lateinit fields through
         * ForgotPasswordActivity$ViewHolder_ViewBinding. Reading a field before this runs throws
         * UninitializedPropertyAccessException.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }
}
