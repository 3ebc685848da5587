/*
 * Lets a customer change the phone number on their profile. onCreate builds the content view and
 * its ViewHolder, wires the button and the keyboard Done action, and fills the field from
 * Constant.customerProfile. A tap runs validateAndEditMobile, which checks the input and
 * connectivity before editMobile posts the number. Depending on the reply, the screen finishes,
 * opens the OTP screen after storing the update id and number in Constant, or shows the server's
 * error in a snack.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Customerprofile
import com.lordano.apimodels.EditEmailResponse
import com.lordano.apimodels.ErrorResponse.ProfileEmailMobileEditResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileMobileEditActivity : BaseActivity() {

    /**
     * Loaded from local preferences after injection in onCreate. Its id goes into the update
     * request, so editMobile throws if it is still null.
     */
    var user : User? = null

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        val heading = resources.getString(R.string.my_profile_edit_mobile_heading)
        setWelcomeText(heading)
        // initView must run first, because the listeners and setCustomerData read the lateinit
        // viewholders it sets.
        initView()
        initClickListenerProfileCustomer()
        // Injection has to come before the localPreference read below. Constant.customerProfile
        // must already hold a profile when this screen opens.
        MainApplication.instance.mainComponent!!.inject(this)
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        setCustomerData(Constant.customerProfile)
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this@ProfileMobileEditActivity)
    }

    private fun initClickListenerProfileCustomer() {
        viewholders.tv_mobile_ripple.setOnClickListener { validateAndEditMobile() }
        // Looks up the same field again, as an EditText, to attach the Done-key handler. Returning
        // false in both branches leaves the key event to default handling.
        val profileEdit = findViewById<EditText>(R.id.edmobile)
        profileEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
                return if (i == EditorInfo.IME_ACTION_DONE) {
                    validateAndEditMobile()
                    false
                } else {
                    false
                }
            }

        })
    }

    private fun setCustomerData(customerprofile: Customerprofile){
        viewholders.edmobile.setText(customerprofile.custPhone)
    }
    private fun editMobile() {
        customProgressBar.show(this@ProfileMobileEditActivity, resources.getString(R.string.please_wait))
        // The header joins Constant.basic with the encoded credentials. The body carries the user
        // id and the number after trim { it <= ' ' }, which strips spaces and control characters
        // at both ends, so " 98765 " becomes "98765". Work runs on the io scheduler and the
        // callbacks run on the main thread.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/updateprofile",
                JsonObjectCreator.prepareProfileEditEmailJsonObject(user?.id!!, viewholders.edmobile.text.toString().trim { it <= ' ' })).stringObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Observer<String> {
            override fun onNext(response: String) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ProfileMobileEditActivity)
                val objectMapper = ObjectMapper()

                // If the reply has no status key, only the progress dismissal and the keyboard
                // hide take effect.
                val jsonobject = JSONObject(response)
                if (jsonobject.has(Constant.status)) {
                    val success = jsonobject.getBoolean(Constant.status)
                    if (success) {
                        val editEmailResponse = objectMapper.readValue(response, EditEmailResponse::class.java)!!
                        // An isOtp of "Y" means the change needs confirming, so the update id and
                        // trimmed number are kept in Constant before ProfileMobileOtpActivity
                        // opens. Any other value finishes this screen.
                        if (editEmailResponse.isOtp.equals("Y")) {
                            Constant.acnt_id = editEmailResponse.updateId!!
                            Constant.mobile = viewholders.edmobile.text.toString().trim { it <= ' ' }
                            navigateToMobileOtp()
                        } else {
                            navigateToProfileCustomer()
                        }
                    } else {
                        // The error body is first read as the contact-detail error shape. If that
                        // parse or one of its !! checks throws, it is read again as a plain status
                        // message.
                        try {
                            val profileEmailResponse = objectMapper.readValue(response, ProfileEmailMobileEditResponse::class.java)!!
                            if (profileEmailResponse.profileEmailMobileEditMessage!!.userContactDetail != null) {
                                showSnack(profileEmailResponse.profileEmailMobileEditMessage!!.userContactDetail!!, true)
                            }
                        } catch (ex: Exception) {
                            val statusObjectResponse = objectMapper.readValue(response, StatusObjectResponse::class.java)!!
                            showSnack(statusObjectResponse.message!!, true)
                        }

                    }
                }

            }

            override fun onCompleted() {}

            // A failure only dismisses the progress bar and shows no message.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }
        })
    }

    /**
     * Checks run in order: blank, then phone format, then connectivity. Each failure shows a snack
     * only if none is already visible. The blank test uses the untrimmed text, so a spaces-only
     * entry reaches the format check as an empty string.
     */
    private fun validateAndEditMobile() {
        if (!TextUtils.isEmpty(viewholders.edmobile.text.toString())) {
            if (CommonMethods.isValidPhoneNumber(viewholders.edmobile.text!!.toString().trim { it <= ' ' })) {
                if (networkMonitor.isConnected) {
                    editMobile()
                } else {
                    if (!isSnackShowing) {
                        showSnack(R.string.no_internet, true)
                    }
                }
            } else {
                if (!isSnackShowing) {
                    showSnack(R.string.invalid_phone, true)
                }
            }
        } else {
            if (!isSnackShowing) {
                showSnack(R.string.my_profile_edit_mobile_blank, true)
            }
        }
    }

    fun navigateToProfileCustomer() {
        navigationHelper.finish(this@ProfileMobileEditActivity)
    }

    fun navigateToMobileOtp() {
        navigationHelper.navigate(this@ProfileMobileEditActivity, ProfileMobileOtpActivity::class.java)
    }

    /**
     * Inflates with no parent and hands the view to inflateContentView before binding the holder
     * to it.
     */
    private fun initView() {
        val view = LayoutInflater.from(this@ProfileMobileEditActivity).inflate(R.layout.activity_profile_mobile_edit, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    /**
     * ButterKnife.bind in init fills both lateinit fields from the given root through the
     * generated binding class. Reading them before that throws.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.edmobile)
        lateinit var edmobile: TextView

        @BindView(R.id.tv_mobile_ripple)
        lateinit var tv_mobile_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
