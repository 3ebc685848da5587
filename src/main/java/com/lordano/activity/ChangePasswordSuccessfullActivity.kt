/*
 * Shows the screen that follows a password change, where tapping the ripple view or pressing back
 * clears stored preferences and opens login with the task stack cleared. onCreate injects
 * dependencies, inflates the layout into the base activity's content area and binds the ripple
 * view through ViewHolder. Only after that does it attach the click listener, because the listener
 * reads viewholders, which initView sets.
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

class ChangePasswordSuccessfullActivity : BaseActivity() {

    /**
     * Set by initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewholders: ViewHolder


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MainApplication.instance.mainComponent!!.inject(this)
        setStausBarColor()

        hideToolbar()
        initView()


        // Must follow initView, since it dereferences the bound ripple view.
        initClickListenerContactusSuccessfullySubmitted()

        setCustomProgressBar(CustomProgressBar())

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_change_password_successfull, null, false)
        this.inflateContentView(view)
        viewholders = ViewHolder(view)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so back still ends at login with preferences
        // cleared.
        navigateToLogin()
    }


    class ViewHolder(view: View) {

        @BindView(R.id.tv_contactus_successfully_submitted_ripple)
        @JvmField
        var tv_contactus_successfully_submitted_ripple: RippleView? = null

        init {
            ButterKnife.bind(this, view)
        }

    }

    private fun initClickListenerContactusSuccessfullySubmitted() {
        // A tap only registers the ripple-complete listener, so navigation waits until the ripple
        // animation ends; each tap re-registers the same callback.
        viewholders.tv_contactus_successfully_submitted_ripple!!.setOnClickListener {
            viewholders.tv_contactus_successfully_submitted_ripple!!.setOnRippleCompleteListener {
                navigateToLogin()
            }
        }
    }

    fun navigateToLogin() {
        // Preferences are cleared before the login screen starts.
        localPreference.clearPreferences()
        navigationHelper.navigateWithClearAllTask(this, LoginActivity::class.java)
    }
}
