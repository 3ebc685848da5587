/*
 * Confirms that a pickup was added and offers two exits: back to the dashboard, or on to request
 * another pickup. onCreate sets up the window, injects dependencies, inflates and binds the
 * layout, attaches the ripple listeners and finally fills in the message. The listener and message
 * steps depend on initView having run first. The back key uses the same home navigation as the
 * home button.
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
import com.lordano.apimodels.User
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class PickupAddedSuccessfullyElsazaActivity : BaseActivity() {

    lateinit var viewholders: ViewHolderSuccess
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()
        MainApplication.getInstance().mainComponent!!.inject(this@PickupAddedSuccessfullyElsazaActivity)
        initView()

        initClickListenerpaymentdetails()
        setInitialMessage()
    }
    private fun setInitialMessage() {
        // The TextView is looked up by id rather than through the view holder, so it depends on
        // the inflated layout being reachable from the activity.
        var tv_message= findViewById<TextView>(R.id.tv_message)
        // The message is read only once, at creation, and onResume doesn't refresh it. A later
        // change to Constant.nextPageMessage shows only after the activity is recreated.
        tv_message.text= Constant.nextPageMessage
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_pickup_added_successfully_elsaza, null, false)
        inflateContentView(view)
        viewholders = ViewHolderSuccess(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, so
        // it has to happen before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigateToHome()
    }

    // Home returns to the dashboard, add more opens a new pickup request;
    // both navigate once the ripple animation completes
    private fun initClickListenerpaymentdetails() {

        // Each click only registers the completion listener, so navigation waits for the ripple
        // animation's completion callback.
        viewholders.tv_home_ripple.setOnClickListener {
            viewholders.tv_home_ripple.setOnRippleCompleteListener {

                navigateToHome()
            }
        }

        viewholders.tv_addmore_ripple.setOnClickListener {
            viewholders.tv_addmore_ripple.setOnRippleCompleteListener {

                navigateToAddmore()
            }
        }
    }

    internal fun navigateToHome() {
        navigationHelper.navigateWithClearTask(
            this@PickupAddedSuccessfullyElsazaActivity,
            DashBoardActivity::class.java
        )
    }

    internal fun navigateToAddmore() {
        navigationHelper.navigateWithClearTask(
            this@PickupAddedSuccessfullyElsazaActivity,
            OnDemandRequestAPickupActivity::class.java
        )
    }

    class ViewHolderSuccess(view: View) {
        /**
         * Both ripple views are bound by these layout ids when init calls ButterKnife.bind. A
         * required id missing from the inflated layout makes bind throw.
         */
        @BindView(R.id.tv_addmore_ripple)
        lateinit var tv_addmore_ripple: RippleView

        @BindView(R.id.tv_home_ripple)
        lateinit var tv_home_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
