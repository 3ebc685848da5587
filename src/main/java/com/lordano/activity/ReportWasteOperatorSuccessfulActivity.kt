/*
 * Shows a confirmation screen with one ripple button that opens LogInFirstStepActivity through
 * navigationHelper once its ripple animation completes. onCreate sets up the view before wiring
 * the click, since the handler reads the lateinit viewholders that initView assigns. Back presses
 * simply finish the activity.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ReportWasteOperatorSuccessfulActivity : BaseActivity() {
    lateinit var viewholders : ViewHolder



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = MainApplication.instance.mainComponent!!
        component.inject(this)
        setStausBarColor()
        hideToolbar()
        initView()
        initClickListenerContactusSuccessfullySubmitted()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

      private  fun initView(){
        val container =View.inflate(this, R.layout.activity_report_waste_operator_successful, null)
        inflateContentView(container)
        viewholders= ViewHolder(container)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

   private fun initClickListenerContactusSuccessfullySubmitted(){
        // The login navigation is registered as a ripple-complete listener from within the click
        // handler, so every click re-registers it and navigation follows the animation rather than
        // the tap.
        viewholders.tv_report_waste_submitted_ripple.setOnClickListener {
            viewholders.tv_report_waste_submitted_ripple.setOnRippleCompleteListener {
                navigateToLogIn()
            }
        }
    }

    fun navigateToLogIn(){
        navigationHelper.navigate(this , LogInFirstStepActivity::class.java)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_report_waste_submitted_ripple)
        lateinit var tv_report_waste_submitted_ripple: RippleView

        /**
         * ButterKnife fills the annotated field here, so the holder is ready to use as soon as the
         * constructor returns.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }


}
