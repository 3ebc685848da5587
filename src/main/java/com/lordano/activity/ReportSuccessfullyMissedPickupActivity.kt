/*
 * Shows a confirmation screen whose only control is a ripple button. When that button's ripple
 * finishes, the activity closes and the user returns to whatever lies beneath it on the back
 * stack. onCreate must call initView before setting up the click, because the listener code reads
 * the lateinit viewholders that initView assigns.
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
import com.lordano.customviews.CustomProgressBar

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ReportSuccessfullyMissedPickupActivity : BaseActivity() {
   lateinit var viewholders : ViewHolder



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = MainApplication.instance.mainComponent!!
        // The cast makes the call resolve to an inject overload that takes BaseActivity.
        component.inject(this as BaseActivity)
        setStausBarColor()
        hideToolbar()
        initView()
        initClickListenerContactusSuccessfullySubmitted()
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

      private  fun initView(){
        val container =View.inflate(this, R.layout.activity_report_successfully_missed_pickup, null)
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
        // Navigation is attached as a ripple-complete listener inside the click handler, so each
        // click reinstalls it and leaving the screen waits for the ripple animation to end.
        viewholders.tv_report_successfully_submitted_ripple.setOnClickListener {
            viewholders.tv_report_successfully_submitted_ripple.setOnRippleCompleteListener {
                navigateToDashBoard()
            }
        }
    }

    /**
     * Only finishes this activity; it starts no new screen.
     */
    fun navigateToDashBoard(){
        navigationHelper.finish(this)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_report_successfully_submitted_ripple)
        lateinit var tv_report_successfully_submitted_ripple: RippleView
        init {
            ButterKnife.bind(this, view)
        }
    }

}
