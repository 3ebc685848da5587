/*
 * Shows the confirmation screen that appears after a contact request is accepted. onCreate injects
 * dependencies, hides the toolbar and places the inflated layout into the base activity's content
 * area, and only then binds the single ripple button through ViewHolder and attaches its listener.
 * Finishing the ripple animation on that button and pressing back both finish this activity
 * through navigationHelper, so the user returns to whichever screen lies beneath it in the task.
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

/**this activity is open when contact us successfully submit
 */
class ContactUsSuccessfullySubmittedActivity: BaseActivity() {
    lateinit var viewholders:ViewHolder
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var component = MainApplication.instance.mainComponent
        component!!.inject(this)
        setStausBarColor()
        hideToolbar()
        initView()
        initClickListenerContactusSuccessfullySubmitted()
        customProgressBar = CustomProgressBar()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        var view: View = LayoutInflater.from(this).inflate(R.layout.activity_contact_us_successfully_submitted, null,false)
        inflateContentView(view!!)
        viewholders= ViewHolder(view)
    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper!!.finish(this)
    }


    /**
     * The ripple-complete listener is set on click, so the screen closes once the tap animation
     * ends.
     */
    private fun initClickListenerContactusSuccessfullySubmitted() {
        viewholders.tv_contactus_successfully_submitted_ripple.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewholders.tv_contactus_successfully_submitted_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener{
                    override fun onComplete(rippleView: RippleView?) {
                        navigateToDashBoard()
                    }
                })
            }
        })
    }

    /**
     * Despite its name, this only finishes the activity and opens no new screen.
     */
    fun navigateToDashBoard() {
        navigationHelper!!.finish(this)
    }

    class ViewHolder(view:View){
        @BindView(R.id.tv_contactus_successfully_submitted_ripple)
        lateinit var tv_contactus_successfully_submitted_ripple: RippleView
        init {
            ButterKnife.bind(this,view)
        }
    }
}
