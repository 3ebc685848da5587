/*
 * Shows the stored user's profile and routes taps on its rows to the screens that edit each part.
 * onCreate builds the layout and holder, then wires the row clicks, loads the user and sets up the
 * progress bar. Each onResume then requests the profile by the user's id, unless
 * Constant.imageUpload is set or there is no connection. A reply with a true status and a profile
 * is stored in Constant.customerProfile and written into the views by setCustomerData.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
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
import de.hdodenhof.circleimageview.CircleImageView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The profile hub from the dashboard: shows the stored profile and opens the screens that edit
 * it. Those screens read Constant.customerProfile, which this screen fills.
 */
class ProfileCustomerElsazaActivity : BaseActivity() {

    /**
     * Set in initView. Reading it earlier throws UninitializedPropertyAccessException, so initView
     * has to run before initClickListenerProfile.
     */
    lateinit var viewholders: ViewHolder

    /**
     * Read from localPreference in onCreate. Its id is the query parameter of the profile request.
     */
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.my_profile_heading))
        // The toolbar's nav icon goes through onBackPressed, so it and the system back key take
        // the same path.
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })
        MainApplication.instance.mainComponent!!.inject(this)
        initView()
        initClickListenerProfile()
        user = localPreference.initiateUser()
        // The user and the progress bar are both set here, so they are ready when onResume, which
        // follows onCreate, calls getProfile.
        setCustomProgressBar(CustomProgressBar())
    }

    /**
     * The profile is fetched here, not in onCreate, so that it is shown again fresh when an edit
     * screen finishes back to this one (they clear Constant.imageUpload before finishing).
     */
    override fun onResume() {
        super.onResume()
        getScreenWidth()
        if (!Constant.imageUpload) {
            // With no connection, no request is made and the views keep whatever they showed
            // before.
            if (networkMonitor.isConnected) {
                getProfile()
            } else {
                // This check means repeated resumes while offline don't show a second snack over
                // one that is already visible.
                if (!isSnackShowing()) {
                    showSnack(R.string.no_internet, true)
                }
            }
        }
    }

    private fun initView() {
        // The root is inflated without a parent and handed to inflateContentView. The ViewHolder
        // then binds against this same root, so its ids are looked up only inside this layout.
        val rootView = LayoutInflater.from(this)
            .inflate(R.layout.activity_profile_customer_elsaza, null, false)
        inflateContentView(rootView)
        viewholders = ViewHolder(rootView)
    }

    private fun initClickListenerProfile() {
        viewholders.ll_name.setOnClickListener {
            navigationHelper.navigateOnly(this@ProfileCustomerElsazaActivity, ProfileNameEditActivity::class.java)
        }
        viewholders.ll_email.setOnClickListener {
            navigationHelper.navigateOnly(this@ProfileCustomerElsazaActivity, ProfileEmailEditActivity::class.java)
        }
        viewholders.ll_mobile.setOnClickListener {
            navigationHelper.navigateOnly(this@ProfileCustomerElsazaActivity, ProfileMobileEditActivity::class.java)
        }
        viewholders.ll_company.setOnClickListener {
            // This listener is set even for users whose company row setCustomerData later hides. A
            // GONE row can't be tapped.
            navigationHelper.navigateOnly(this@ProfileCustomerElsazaActivity, ProfileCompanyElsazaActivity::class.java)
        }
        viewholders.ll_change_password.setOnClickListener {
            navigationHelper.navigateOnly(this@ProfileCustomerElsazaActivity, ChangePasswordActivity::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity. This
        // runs before onCreate, so it is already in place when initView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun getProfile() {
        // Shown before the request starts; onError and onNext both dismiss it.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The request runs on the io scheduler, and its callbacks are delivered on the main
        // thread, which onNext needs because it writes to views.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "Customer/getprofile?id=" + user?.id
        )
            .getObjectObservable(CustomerProfileResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CustomerProfileResponse> {
                override fun onError(e: Throwable) {
                    // An error only closes the spinner. No message is shown, and
                    // Constant.customerProfile and the views keep their previous values.
                    customProgressBar.dismiss()
                }

                override fun onNext(response: CustomerProfileResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@ProfileCustomerElsazaActivity)
                    val customerprofile = response.customerprofile
                    // status is unwrapped with !!, so a reply without a status throws here. A
                    // false status or a null customerprofile leaves both the shared profile and
                    // the views unchanged.
                    if (response.status!! && customerprofile != null) {
                        // Shared with the edit screens, which prefill from it.
                        Constant.customerProfile = customerprofile
                        setCustomerData(customerprofile)
                    }
                }

                override fun onCompleted() {

                }
            })
    }

    private fun setCustomerData(customerprofile: Customerprofile) {
        // Null or empty name parts are dropped before joining. For example, firstName "Ana",
        // middleName "" and lastName "Ruiz" give "Ana Ruiz" with a single space, and three missing
        // parts give an empty text.
        viewholders.tv_name.text = listOf(customerprofile.firstName, customerprofile.middleName, customerprofile.lastName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ")
        viewholders.tv_email.text = customerprofile.customerEmail
        viewholders.tv_phone.text = customerprofile.custPhone
        viewholders.tv_address.text = customerprofile.address
        // Only a commercial customer ("C", as sent at sign-up) has a company profile.
        if (customerprofile.customerType == Constant.customer_type) {
            viewholders.ll_company.visibility = View.VISIBLE
            viewholders.tv_company.text = customerprofile.businessName
        } else {
            // GONE rather than INVISIBLE, so the hidden company row takes up no space.
            viewholders.ll_company.visibility = View.GONE
        }
        // The user drawable shows while the image loads and also if loading fails. A new into() on
        // the same view replaces any earlier request for it.
        Glide.with(this)
            .load(customerprofile.image)
            .placeholder(R.drawable.user)
            .error(R.drawable.user)
            .into(viewholders.img_profile)
    }

    /**
     * Binds the profile's texts and its edit entries from the inflated layout.
     */
    class ViewHolder(view: View) {
        /**
         * Each lateinit field is exposed as a public Java field, which
         * ProfileCustomerElsazaActivity$ViewHolder_ViewBinding assigns directly.
         */
        @BindView(R.id.img_profile)
        lateinit var img_profile: CircleImageView

        @BindView(R.id.tv_name)
        lateinit var tv_name: TextView

        @BindView(R.id.tv_email)
        lateinit var tv_email: TextView

        @BindView(R.id.tv_phone)
        lateinit var tv_phone: TextView

        @BindView(R.id.tv_address)
        lateinit var tv_address: TextView

        @BindView(R.id.tv_company)
        lateinit var tv_company: TextView

        @BindView(R.id.ll_name)
        lateinit var ll_name: LinearLayout

        @BindView(R.id.ll_email)
        lateinit var ll_email: LinearLayout

        @BindView(R.id.ll_mobile)
        lateinit var ll_mobile: LinearLayout

        @BindView(R.id.ll_company)
        lateinit var ll_company: LinearLayout

        @BindView(R.id.ll_change_password)
        lateinit var ll_change_password: LinearLayout

        init {
            // ButterKnife.bind finds the binding class by this class's name and runs its
            // constructor. That constructor throws if any id above is missing from view, so every
            // field is set once init returns.
            ButterKnife.bind(this, view)
        }
    }
}
