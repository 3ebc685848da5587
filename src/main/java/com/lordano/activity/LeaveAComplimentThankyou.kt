/*
 * Shows a thank-you screen after a compliment is left. onCreate injects dependencies, inflates the
 * layout, passes it to inflateContentView and binds its single ripple view through the nested
 * ViewHolder. Tapping that view finishes the activity through navigationHelper only once the
 * ripple animation completes, and back does the same after the default back handling.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.customviews.CustomProgressBar
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LeaveAComplimentThankyou : BaseActivity() {

    lateinit var viewholders: com.lordano.activity.LeaveAComplimentThankyou.ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the application's mainComponent is still null when this activity is
        // created.
        val mainComponent = MainApplication.getInstance().mainComponent!!
        mainComponent.inject(this)
        setStausBarColor()
        hideToolbar()
        // initView must run before the click setup, because it assigns the lateinit viewholders
        // that the listener code reads; the other order throws
        // UninitializedPropertyAccessException.
        initView()
        initClickListenerLeaveAComplimentThankyou()
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent; the same view is handed to inflateContentView and then bound
        // by ViewHolder.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_leave_a_compliment_thankyou, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }


    private fun initClickListenerLeaveAComplimentThankyou() {
        // Navigation waits for the ripple animation to finish
        viewholders.tv_leave_a_compliment_thankyou_ripple.setOnClickListener {

            // A tap only registers the completion listener; the finish happens in that callback,
            // not in the tap itself.
            viewholders.tv_leave_a_compliment_thankyou_ripple.setOnRippleCompleteListener {
                navigateToDashBoard()

            }
        }
    }

    fun navigateToDashBoard() {
        navigationHelper.finish(this)
    }


    /**
     * The ButterKnife.bind call in init fills the lateinit field through the matching generated
     * _ViewBinding class, so the field is set once construction returns.
     */
    class ViewHolder(view: View) {

        @BindView(R.id.tv_leave_a_compliment_thankyou_ripple)

        lateinit var tv_leave_a_compliment_thankyou_ripple: com.andexert.library.RippleView

        init {
            ButterKnife.bind(this, view)

        }

    }


}
