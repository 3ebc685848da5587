/*
 * Shows a confirmation screen after a redeem payment and returns the user to the dashboard.
 * onCreate injects dependencies, inflates the layout into the base activity and then wires the
 * ripple button. The view holder must exist before the listener is attached, because its field is
 * lateinit. The back key and the button both end in the same dashboard navigation with the task
 * cleared.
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

class PaymentSuccessfulElsazaRedeemActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mainComponent is force-unwrapped, so creation throws a NullPointerException if the
        // application component isn't set.
        MainApplication.getInstance().mainComponent!!.inject(this@PaymentSuccessfulElsazaRedeemActivity)
        setStausBarColor()
        hideToolbar()
        initView()

        initClickListenerContactusSuccessfullySubmitted()

        setCustomProgressBar(
            CustomProgressBar()
        );
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }


    private fun initView() {
        // The root is inflated without a parent, so its layout_ attributes aren't resolved at this
        // point.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_payment_successful_elsaza_redeem, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.navigateWithClearAllTask(this@PaymentSuccessfulElsazaRedeemActivity, DashBoardActivity::class.java)
    }
    // Returns to the dashboard once the ripple animation of the button completes
    private fun initClickListenerContactusSuccessfullySubmitted() {

        // The click only registers the completion listener, so navigation runs from the ripple's
        // completion callback, not from the click itself.
        viewholders.tv_successfully_submitted_ripple.setOnClickListener {
            viewholders.tv_successfully_submitted_ripple.setOnRippleCompleteListener {

                navigateToInvoiceElsaza()
            }
        }
    }

    // Navigate to the dashboard, clearing the task stack
    fun navigateToInvoiceElsaza() {
        navigationHelper.navigateWithClearAllTask(
            this@PaymentSuccessfulElsazaRedeemActivity,
            DashBoardActivity::class.java
        )
    }

    class ViewHolder(view: View) {
        /**
         * ButterKnife fills this field when init calls bind, so it is ready as soon as the holder
         * is constructed.
         */
        @BindView(R.id.tv_successfully_submitted_ripple)
        lateinit var tv_successfully_submitted_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
