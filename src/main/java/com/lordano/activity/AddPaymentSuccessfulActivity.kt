/*
 * Shows a screen whose only action leads to PaymentMethodActivity. onCreate hides the toolbar,
 * injects dependencies, inflates the layout through the base activity and binds the ripple view,
 * then wires its click. Both the ripple button and the back key end up in navigateToPaymentMethod,
 * which hands PaymentMethodActivity to the helper's clear-task navigation.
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
import com.lordano.apimodels.User

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class AddPaymentSuccessfulActivity: BaseActivity() {
    lateinit var viewholders: ViewHolderSuccess
    var user: User?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()

        // Injection has to come before initView and the click wiring, since
        // navigateToPaymentMethod relies on the injected navigationHelper.
        MainApplication.instance.mainComponent!!.inject(this)
        initView()
        initClickListenerpaymentdetails()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_add_payment_successful,null,false)
        inflateContentView(view)
        viewholders = ViewHolderSuccess(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    /**
     * After the default back handling, navigation goes to PaymentMethodActivity through the same
     * clear-task call the button uses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToPaymentMethod()
    }


    private fun initClickListenerpaymentdetails() {

        viewholders.tv_report_successfully_submitted_ripple.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The completion listener is only set once the view is clicked, and navigation
                // waits for the ripple's completion callback rather than the click itself. Each
                // click sets the listener again.
                viewholders.tv_report_successfully_submitted_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener{
                    override fun onComplete(rippleView: RippleView?) {
                        navigateToPaymentMethod()
                    }
                })
            }

        })
    }

    private fun navigateToPaymentMethod(){
        navigationHelper.navigateWithClearTask(this, PaymentMethodActivity::class.java)
    }

    class ViewHolderSuccess(view: View) {
        @BindView(R.id.tv_report_successfully_submitted_ripple)
        lateinit var tv_report_successfully_submitted_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
