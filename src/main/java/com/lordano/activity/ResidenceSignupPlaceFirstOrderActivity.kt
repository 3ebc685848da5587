/*
 * Shows a sign-up prompt screen whose heading, message and button label all come from shared
 * Constant values. The ripple button leads either to the waste-operator list or to the login flow.
 * onCreate sets up the toolbar and injects dependencies, then builds viewholders in initView. It
 * wires the click and sets the texts only after that, because both steps read viewholders.
 * attachBaseContext wraps the context with ViewPump before anything is inflated.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ResidenceSignupPlaceFirstOrderActivity : BaseActivity() {

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewholders : ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        var facebook_dialog_title = resources.getString(R.string.signup_heading)
        setWelcomeText(facebook_dialog_title)
        setNavOnClick(View.OnClickListener { onBackPressed() })
        val component = MainApplication.getInstance().getMainComponent()!!
        component.inject(this)
        initView()
        initClickListenerPlace();
        setMessage()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initView() {
        // Inflated with a null parent and attachToRoot false, so inflateContentView alone decides
        // where the view is placed.
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_residence_signup_place_first_order, null, false)
        inflateContentView(rootView)
        viewholders = ViewHolder(rootView)
    }

    class ViewHolder(view: View) {

        @BindView(R.id.tv_mobile_yes_ripple)
        lateinit var tv_mobile_yes_ripple: RippleView

        @BindView(R.id.b1)
        lateinit var buttonText: TextView

        @BindView(R.id.first_text)
        lateinit var tv_first: TextView

        @BindView(R.id.second_text)
        lateinit var tv_second: TextView

        init {
            // Binding in init means every annotated field is filled as soon as the constructor
            // returns.
            ButterKnife.bind(this, view)
        }
    }
    private fun initClickListenerPlace() {
        // The destination is chosen once, at setup, from Constant.actions. setMessage shows the
        // same string as the button label, so the label matches the destination. Any other value,
        // including null, leads to login.
        if(Constant.actions == "Find Your Waste Operator" ) {
            viewholders.tv_mobile_yes_ripple.setOnClickListener {
                // Each tap only installs a ripple-complete listener, so navigation runs when the
                // ripple finishes rather than on the click itself.
                viewholders.tv_mobile_yes_ripple.setOnRippleCompleteListener {
                    navigateToReportWasteOperator()
                }
            }
        }else{
            viewholders.tv_mobile_yes_ripple.setOnClickListener {
                viewholders.tv_mobile_yes_ripple.setOnRippleCompleteListener {
                    navigateToLogIn()
                }
            }

        }
    }

    private fun setMessage(){
       viewholders.tv_first.setText(Constant.heading)
        viewholders.tv_second.setText(Constant.msg)
        viewholders.buttonText.setText(Constant.actions)
    }

    internal fun navigateToLogIn() {
        navigationHelper.navigateWithClearAllTask(this, LogInFirstStepActivity::class.java)
    }
    internal fun navigateToReportWasteOperator() {
        navigationHelper.navigate(this,RegistrationWasteOperatorListActivity::class.java)
    }
}
