/*
 * Shows a confirmation screen after a password reset and sends the user back to login, from either
 * its ripple button or the back key. onCreate injects dependencies, inflates the layout into the
 * base activity and binds it through ViewHolder. Only then does it wire the click listener,
 * because that listener reads the lateinit viewholders. Every exit goes through navigateToLogin,
 * which empties local preferences and clears the task stack.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.customviews.CustomProgressBar

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ForgotPasswordSuccessfullyActivity : BaseActivity() {
    lateinit var viewholders: ViewHolder
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.getInstance().getMainComponent()!!.inject(this)
        setStausBarColor()
        hideToolbar()
        initView()
        initClickListenerForgotPasswordSuccess()
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {

        val view = LayoutInflater.from(this).inflate(R.layout.activity_forgot_password_successfully, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Does not call super, so back never just finishes this screen; it always takes the same path
     * as the button.
     */
    override fun onBackPressed() {
        navigateToLogin()
    }

    private fun initClickListenerForgotPasswordSuccess() {
        // navigate only once the ripple animation has finished
        viewholders.tv_forgot_pass_successfully_submitted_ripple.setOnClickListener {
            // The completion listener is registered inside the click handler, so nothing navigates
            // until a tap's ripple has run.
            viewholders.tv_forgot_pass_successfully_submitted_ripple.setOnRippleCompleteListener {
                navigateToLogin()
            }
        }
    }

     fun navigateToLogin() {
        // Preferences are cleared before navigating, so the login screen starts from emptied local
        // preferences.
        localPreference.clearPreferences()
        navigationHelper.navigateWithClearAllTask(this, LogInFirstStepActivity::class.java)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_forgot_pass_successfully_submitted_ripple)
        lateinit var tv_forgot_pass_successfully_submitted_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }

}
