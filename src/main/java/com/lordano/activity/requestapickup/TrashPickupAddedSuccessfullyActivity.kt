/*
 * Shows a confirmation screen whose text comes from Constant.nextPageMessage, with a single ripple
 * button that returns to DashBoardActivity. onCreate injects dependencies, inflates the layout
 * into a ViewHolderSuccess, wires the button and then fills the message. Both the button and the
 * back key end in navigateToHome, which navigates with the task cleared.
 */
package com.lordano.activity.requestapickup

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
import com.lordano.activity.DashBoardActivity
import com.lordano.apimodels.User
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class TrashPickupAddedSuccessfullyActivity : BaseActivity() {

    /**
     * The JVM getter is named getUser_2 rather than getUser.
     */
    @get:JvmName("getUser_2")
    var user: User? = null

    lateinit var viewholders: ViewHolderSuccess


    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setStausBarColor()
        hideToolbar()

        val mainComponent = MainApplication.getInstance().mainComponent
        mainComponent!!.inject(this)
        initView()
        initClickListenerpaymentdetails()
        // This runs after initView, because the tv_message lookup needs the inflated content in
        // place.
        setInitialMessage()
    }

    private fun setInitialMessage() {
        val tv_message = findViewById<TextView>(R.id.tv_message)
        tv_message.text = Constant.nextPageMessage
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }


    private fun initView() {

        val v = LayoutInflater.from(this).inflate(R.layout.activity_trash_pickup_added_successfully, null, false)
        inflateContentView(v)
        viewholders = ViewHolderSuccess(v)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onBackPressed() {
        // The base back handling runs first, and then the dashboard is opened.
        super.onBackPressed()
        navigateToHome()
    }


    private fun initClickListenerpaymentdetails() {

        // Navigate only once the ripple animation has finished
        viewholders.tv_home_ripple.setOnClickListener {
            viewholders.tv_home_ripple.setOnRippleCompleteListener { navigateToHome() }
        }
    }


    fun navigateToHome() {
        // This is reached from both the ripple button and the back key.
        navigationHelper.navigateWithClearTask(this, DashBoardActivity::class.java)
    }


    /**
     * Binds only the ripple button; tv_message is looked up separately with findViewById.
     */
    class ViewHolderSuccess(v: View) {

        @BindView(R.id.tv_home_ripple)
        lateinit var tv_home_ripple: RippleView


        init {
            ButterKnife.bind(this, v)
        }
    }


}
