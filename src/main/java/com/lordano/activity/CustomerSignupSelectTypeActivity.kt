/*
 * Lets a new customer choose between a commercial account and a residential account. onCreate
 * hides the toolbar and icons, injects dependencies, inflates and binds the layout, attaches the
 * listeners, then loads the user from local preferences. Each card writes the choice into the
 * shared Constant.commercial flag and then opens its next screen. The img1 image opens the first
 * login step instead.
 */
package com.lordano.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class CustomerSignupSelectTypeActivity : BaseActivity() {

    //region VARIABLES
    private var user: User? = null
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
        hideToolbar()
        setNavOnClick { this.onBackPressed() }

        // INITIALIZATION
        val mainComponent: MainComponent = MainApplication.instance.mainComponent!!
        mainComponent.inject(this)
        // Must run before the listener setup below, since both cards and img1 are read through the
        // lateinit viewholders.
        initView()
        initClickListenerSelectCustomerType()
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
        // A null root with attachToRoot false leaves the layout unattached until
        // inflateContentView receives it.
        @SuppressLint("InflateParams") val inflater = LayoutInflater.from(this as Context)
            .inflate(R.layout.activity_customer_signup_select_type, null, false)
        inflateContentView(inflater)
        viewholders = ViewHolder(inflater)
    }

    private fun initClickListenerSelectCustomerType() {
        // CLICK MECHANISM
        viewholders.commercial_card.setOnClickListener {
            // Set before the navigation call, so the flag already holds the chosen type when the
            // next activity is launched.
            Constant.commercial=true
            getNavigationHelper().navigateOnly(this as AppCompatActivity,
                    CommercialSelectIndustryActivity::class.java)
        }
        viewholders.resident_card.setOnClickListener {
            // The residential path clears the flag, so an earlier commercial choice does not carry
            // over if the user comes back and picks residential.
            Constant.commercial=false
            getNavigationHelper().navigateOnly(this as AppCompatActivity,
                    ResidenceCustomerAddressPickupExtensionActivity::class.java)
        }
        // Unlike the cards, this uses navigate rather than navigateOnly and leaves
        // Constant.commercial unchanged.
        viewholders.img1.setOnClickListener {
            getNavigationHelper().navigate(this as AppCompatActivity,
                    LogInFirstStepActivity::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs the framework back handling first, then has the navigation helper finish this activity.
     * The toolbar button also reaches this method through setNavOnClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        getNavigationHelper().finish(this as AppCompatActivity)
    }
    //endregion HELPER METHODS

    class ViewHolder {
        //region VIEWS
        // CARD VIEW
        @BindView(R.id.commercial_card)
        lateinit var commercial_card: CardView

        @BindView(R.id.resident_card)
        lateinit var resident_card: CardView

        // IMAGEVIEW
        @BindView(R.id.img1)
        lateinit var img1: ImageView
        //endregion VIEWS

        //region CONSTRUCTOR
        constructor(view: View) {
            // Binds commercial_card, resident_card and img1 by id. Reading any of them before this
            // call throws.
            ButterKnife.bind(this, view)
        }
    }
}
