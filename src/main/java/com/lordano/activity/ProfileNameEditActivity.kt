/*
 * Lets the user change their first, middle and last names and sends them to the server. onCreate
 * inflates the layout into a ViewHolder, wires the click and focus listeners, loads the stored
 * user and fills the fields from Constant.customerProfile. Tapping the ripple view runs
 * validateAndEditName, which passes to doPostEditName only when all three fields are non-empty and
 * the network is connected. The request runs on an IO thread and its result is handled on the main
 * thread, where a true status closes the screen and a false status shows the server message.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CustomerProfileEditNameResponse
import com.lordano.apimodels.Customerprofile
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileNameEditActivity : BaseActivity() {

    var user: User? = null

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setNavOnClick(View.OnClickListener { view -> onBackPressed() })
        val _titlestrText = resources.getString(R.string.my_profile_edit_name)
        setWelcomeText(_titlestrText)

        val mainComponent: MainComponent = MainApplication.instance.mainComponent!!
        // Injection runs before any injected helper such as localPreference is used further down.
        mainComponent.inject(this)
        // initView must run before the listener setup and setCustomerData, because both read the
        // lateinit viewholders and would throw if it were still unset.
        initView()
        initClickListenerProfileCustomer()
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        setCustomerData(Constant.customerProfile)
    }


    override fun onResume() {
        super.onResume()
        screenWidth
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this as AppCompatActivity)
    }

    private fun initClickListenerProfileCustomer() {
        viewholders.tv_editname_ripple.setOnClickListener { validateAndEditName() }
        // These look up the same ids the ViewHolder binds, so the focus listeners attach to the
        // same widgets.
        val edfirst = findViewById<EditText>(R.id.edfirst)
        // When a field loses focus, the keyboard is hidden using that field's window token.
        edfirst.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
        val edmiddle = findViewById<EditText>(R.id.edmiddle)
        edmiddle.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
        val edlast = findViewById<EditText>(R.id.edlast)
        edlast.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }
    }

    private fun setCustomerData(customer: Customerprofile) {
        viewholders.edfirst.text = customer.firstName
        viewholders.edmiddle.text = customer.middleName
        viewholders.edlast.text = customer.lastName
    }

    private fun doPostEditName() {
        customProgressBar.show(this@ProfileNameEditActivity, resources.getString(R.string.please_wait))
        // The authorization argument is Constant.basic followed by the encoded "userName:password"
        // string.
        CustomFastNetworking
                .callPostApi(
                        StringBuilder(Constant.basic).append(encode(StringBuilder(Constant.userName).append(":").append(Constant.password).toString())).toString(), Constant.emptyString, Constant.contentTypeValue, "Customer/updateprofile",
                        JsonObjectCreator.prepareProfileEditNameJsonObject(user?.id!!, viewholders.edfirst.text.toString().trim { it <= ' ' },
                                viewholders.edmiddle.text.toString().trim { it <= ' ' }, viewholders.edlast.text.toString().trim { it <= ' ' }))
                .getObjectObservable(CustomerProfileEditNameResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CustomerProfileEditNameResponse> {
                    override fun onCompleted() {}
                    // A failed request only removes the progress dialog, and the screen stays
                    // open.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    override fun onNext(editNameResponse: CustomerProfileEditNameResponse) {
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@ProfileNameEditActivity)
                        // status!! throws if the response has no status. On true,
                        // Constant.imageUpload is reset before the screen closes.
                        if (editNameResponse.status!!) {
                            Constant.imageUpload = false
                            navigateToMyProfile()
                        } else {
                            showSnack(editNameResponse.message!!, true)
                        }
                    }
                })
    }

    fun navigateToMyProfile() {
        navigationHelper.finish(this as AppCompatActivity)
    }

    private fun validateAndEditName() {
        // The checks run in order: first name, middle name, last name, then connectivity. The
        // first failing check returns without sending anything. For example, a filled first name
        // and an empty middle name shows only the middle-name message. If a snack is already
        // visible, the method returns with no new message. The text is checked untrimmed here.
        if (TextUtils.isEmpty(viewholders.edfirst.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.my_profile_edit_first_name_blank, true)
                return
            } else return
        } else if (TextUtils.isEmpty(viewholders.edmiddle.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.my_profile_edit_middle_name_blank, true)
                return
            } else return
        } else if (TextUtils.isEmpty(viewholders.edlast.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.my_profile_edit_last_name_blank, true)
                return
            } else return
        } else if (!networkMonitor.isConnected()) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
            return
        }
            doPostEditName()
    }

    private fun initView() {
        // The layout is inflated with no parent and handed to inflateContentView. The same view
        // then backs the ViewHolder.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_profile_name_edit, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    fun hideKeyboard(view: View) {
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Holds the ripple button and three name fields. ButterKnife.bind fills the lateinit fields
     * when the holder is constructed.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.tv_editname_ripple)
        lateinit var tv_editname_ripple: RippleView

        @BindView(R.id.edfirst)
        lateinit var edfirst: TextView

        @BindView(R.id.edmiddle)
        lateinit var edmiddle: TextView

        @BindView(R.id.edlast)
        lateinit var edlast: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
