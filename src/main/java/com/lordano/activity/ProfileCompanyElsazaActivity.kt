/*
 * Shows the signed-in customer's company profile: business name, email, phone, address and logo.
 * onCreate injects dependencies, inflates the layout into the base screen and reads the stored
 * user. If the network is up, it requests the profile by that user's id. The response is parsed on
 * an IO thread and handled on the main thread, where a successful result is cached in Constant and
 * written into the views held by ViewHolder. The logo loads through Glide while a spinner shows,
 * and the spinner hides when the load fails or succeeds.
 */
package com.lordano.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CustomerProfileResponse
import com.lordano.apimodels.Customerprofile
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileCompanyElsazaActivity: BaseActivity() {

    /**
     * Assigned in initView, so setCustomerData depends on initView having run first.
     */
    lateinit var viewholders : ViewHolder
    /**
     * Gives the property getter a distinct JVM name so it does not compile to a plain getUser
     * method.
     */
    @get:JvmName("getUser_2")
    var user: User?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.my_profile_company_heading))
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })
        // Injection runs before initView and before the members read below are used.
        MainApplication.getInstance()
            .mainComponent!!
            .inject(this)

        initView()
        user = localPreference.initiateUser()
        setCustomProgressBar(CustomProgressBar())

        // When offline, no request is made and the fields stay empty; the snackbar is shown only
        // if one is not already visible, so messages do not stack.
        if (networkMonitor.isConnected()) {
            getProfileCompany()
        } else {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent and handed to the base screen's content area; ViewHolder binds
        // against this same root.
        val rootView =
            LayoutInflater.from(this).inflate(
                R.layout.activity_profile_company_elsaza, null, false)
        inflateContentView(rootView)
        viewholders = ViewHolder(rootView)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes view inflation in this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling and also serves the toolbar navigation click set in
        // onCreate.
        navigationHelper.finish(this)
    }


    private fun getProfileCompany(){
        // The spinner shown here is dismissed in both onError and onNext; onCompleted leaves it
        // alone.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // Basic auth header built from the configured credentials
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "Customer/getprofile?id=" + user?.id
        )
            .getObjectObservable(CustomerProfileResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CustomerProfileResponse> {
                // Failures only hide the spinner, with no message and no retry.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: CustomerProfileResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ProfileCompanyElsazaActivity)
                    // status is force-unwrapped, so a response without it throws here instead of
                    // being skipped.
                    if (response.status!!) {
                        if (response.customerprofile != null) {
                            // The profile is stored globally before the views are filled, so other
                            // screens can read it.
                            Constant.customerProfile = response.customerprofile
                            setCustomerData(response.customerprofile!!)
                        }
                    }
                }

                override fun onCompleted() {

                }
            })

    }

    private fun setCustomerData(customerprofile: Customerprofile){
        viewholders.edname.setText(customerprofile.businessName)
        viewholders.tv_email.setText(customerprofile.customerEmail)
        viewholders.tv_phone.setText(customerprofile.custPhone)
        viewholders.addresstext.setText(customerprofile.address)

        // This spinner is found in the activity's view tree, not through ViewHolder.
        val progressBar = findViewById<ProgressBar>(R.id.progressBar1)
        progressBar.visibility=View.VISIBLE
        // Loads the logo at its original size and shows a quarter-scale thumbnail first. The user
        // drawable serves as a placeholder, and the image is decoded as ARGB_8888 and
        // center-cropped.
        Glide.with(this)
            .load(customerprofile.bussinessLogo)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its own failure handling after the
                    // spinner is hidden.
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar1)
                    progressBar1.visibility=View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable into the image view itself.
                    val progressBar1 = findViewById<ProgressBar>(R.id.progressBar1)
                    progressBar1.visibility=View.GONE
                    return false
                }
            })
            .into(viewholders.img)
    }

    /**
     * ButterKnife.bind in init fills the lateinit fields from the passed view, so the holder can
     * be used as soon as it is built.
     */
    class ViewHolder(view : View){
        @BindView(R.id.edname)
        lateinit var edname : TextView

        @BindView(R.id.tv_email)
        lateinit var tv_email : TextView

        @BindView(R.id.tv_phone)
        lateinit var tv_phone : TextView

        @BindView(R.id.addresstext)
        lateinit var addresstext : TextView

        @BindView(R.id.img)
        lateinit var img : ImageView

        init {
            ButterKnife.bind(this,view)
        }
    }
}
