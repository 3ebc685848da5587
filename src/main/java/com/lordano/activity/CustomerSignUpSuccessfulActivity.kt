/*
 * Shows the screen that follows a completed customer sign-up, with the logout and notification
 * icons hidden and the contact-us string as its title. onCreate injects dependencies, inflates and
 * binds the layout, wires the contact-us ripple, then loads the user from local preferences. The
 * toolbar button and the back key both end in onBackPressed.
 */
package com.lordano.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CustomerSignUpSuccessfulActivity : BaseActivity() {

    //region VARIABLES
    private var user: User? = null
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewholders: ViewHolder
    //endregion VARIABLES

    //region GETTER SETTER
    fun getUser_2(): User? {
        return this.user
    }

    fun setUser(user: User?) {
        this.user = user
    }

    //endregion GETTER SETTER

    //region HOOKS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.contact_us))

        // Sends the toolbar navigation button through onBackPressed, so it leaves the screen the
        // same way as the back key.
        setNavOnClick { this.onBackPressed() }

        // INITIALIZATION
        val mainComponent: MainComponent = MainApplication.instance.mainComponent!!
        mainComponent.inject(this)
        initView()
        // Must follow initView, because it reads viewholders.
        initClickListenerLeaveACompliment()
        user = getLocalPreference().initiateUser()
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }
    //endregion HOOKS

    //region HELPER METHODS
    private fun initView() {
        // Inflated with a null root and attachToRoot false, so the root's layout parameters are
        // not resolved against a parent, which is why the lint warning is suppressed.
        @SuppressLint("InflateParams") val inflater = LayoutInflater.from(this as Context)
            .inflate(R.layout.activity_customer_sign_up_successful, null, false)
        inflateContentView(inflater)
        viewholders = ViewHolder(inflater)
    }

    /**
     * Wraps the base context so that ViewPump can intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        getNavigationHelper().finish(this as AppCompatActivity)
    }
    //endregion HELPER METHODS

    private fun initClickListenerLeaveACompliment() {
        // CLICK MECHANISM
        viewholders.tv_contactus_ripple.setOnClickListener {

            // Registered only inside the click handler, so the ripple has no completion listener
            // until the first click.
            viewholders.tv_contactus_ripple.setOnRippleCompleteListener {
                // nothing happens once the ripple completes
            }
        }
    }
    class ViewHolder {
        //region VIEWS
        // EDITTEXT
        @BindView(R.id.ed1)
        lateinit var ed1: EditText

        // RIPPLE VIEW
        @BindView(R.id.tv_contactus_ripple)
        lateinit var tv_contactus_ripple: RippleView
        //endregion VIEWS

        //region CONSTRUCTOR
        constructor(view: View) {
            // Fills each @BindView field from the given view by id.
            ButterKnife.bind(this, view)
        }
    }
}
