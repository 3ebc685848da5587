/*
 * Screen where the signed-in customer changes their email address. It shows the current email,
 * checks the typed one and posts it to the profile update endpoint. Depending on the reply, it
 * opens the OTP screen, shows an error snack or closes. The update button and the keyboard's Done
 * action both go through validateAndEditEmail, which calls editEmail only for a non-empty, valid
 * address while online. The OTP path passes the update id and new email through static fields on
 * Constant.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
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
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileEmailEditActivity : BaseActivity() {
    /**
     * Loaded from local preference in onCreate; editEmail reads its id with !!, so a null user or
     * id throws there.
     */
    private var user: User? = null

    lateinit var viewholders: ViewHolder
    fun getUser_2(): User? {
        return user
    }

    fun setUser(user: User?) {
        this.user = user
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()

        setWelcomeText(resources.getString(R.string.my_profile_edit_email_heading))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        MainApplication.instance.mainComponent!!.inject(this)

        // Must run before the listener setup and setData, because both read the lateinit
        // viewholders.
        initView()

        user = localPreference.initiateUser()
        initClickListenerProfileCustomer()
        customProgressBar = CustomProgressBar()
        setData()

    }

    private fun setData() {

        // Prefilled from the shared customer profile, not from the loaded user.
        viewholders.edfirst.text=Constant.customerProfile.customerEmail
    }


    override fun onResume() {
        super.onResume()

        getScreenWidth()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        navigationHelper.finish(this@ProfileEmailEditActivity)
    }


    private fun initClickListenerProfileCustomer() {


        viewholders.tv_update_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                validateAndEditEmail()
            }
        })

        // findViewById searches the activity's window, so this relies on initView having already
        // passed the layout to inflateContentView.
        findViewById<EditText>(R.id.edfirst).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> validateAndEditEmail()

                }
                // Returning false lets the editor's default Done handling run as well.
                return false
            }


        })

        findViewById<EditText>(R.id.edfirst).setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }
        })

    }

    private fun editEmail() {
        customProgressBar.show(this@ProfileEmailEditActivity, resources.getString(R.string.please_wait))
        val observable: Observable<String>
        // Posts the user id and the email, with leading and trailing characters up to space
        // removed, to Customer/updateprofile. The progress bar shown above is dismissed in onError
        // or onNext.
        observable = CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/updateprofile", JsonObjectCreator.prepareProfileEditEmailJsonObject(user?.id!!, viewholders.edfirst.text.toString().trim { it <= ' ' })).stringObservable

        val jsonObjectResponseObserver = object : Observer<String> {
            // A failed request only dismisses the progress bar; no message is shown.
            override fun onError(e: Throwable) {

                customProgressBar.dismiss()


            }

            override fun onNext(response: String) {

                customProgressBar.dismiss()

                CommonMethods.hideSoftKeyboard(this@ProfileEmailEditActivity)
                val mapper = ObjectMapper()



                val jsonObject = JSONObject(response)
                // A reply without the status key only dismisses the progress bar and hides the
                // keyboard.
                if (jsonObject.has(Constant.status)) {
                    val success = jsonObject.getBoolean(Constant.status)
                    if (success) {
                        val responseObject: EditEmailResponse= mapper.readValue(response, EditEmailResponse::class.java)
                        // An isOtp of "Y" means the change still needs confirmation, so the update
                        // id and trimmed email are stored in Constant before the OTP screen opens.
                        if (responseObject.isOtp.equals("Y")) {
                            Constant.acnt_id=responseObject.updateId!!
                            Constant.edit_email=viewholders.edfirst.text.toString().trim { it <= ' ' }
                            navigateToEmailOtp()
                        }
                        else if (responseObject.status!!.equals(false)) {

                            showSnack(responseObject.message!!,true)

                        } else {
                            navigateToProfileCustomer()
                        }

                    } else{
                        // A failed reply is first read as the field-level error shape. If that
                        // parse or its !! throws, the body is read as a plain status object and
                        // its message is shown.
                        try {
                            val responseObject: ProfileEmailMobileEditResponse= mapper.readValue(response, ProfileEmailMobileEditResponse::class.java)
                            if (responseObject.profileEmailMobileEditMessage!!.userContactDetail!=null){
                                showSnack(responseObject.profileEmailMobileEditMessage!!.userContactDetail!!,true)

                            }

                        }catch (e: Exception) {
                            val responseObject: StatusObjectResponse= mapper.readValue(response, StatusObjectResponse::class.java)
                            showSnack(responseObject.message!!,true)

                        }


                    }
                }


            }

            override fun onCompleted() {


            }
        }

        // The request runs on the io scheduler, and the callbacks run on the main thread, where
        // they touch the progress bar and snacks.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(jsonObjectResponseObserver)

    }

    private fun validateAndEditEmail() {
        // Emptiness is checked on the raw text but validity on the trimmed text. Input of only
        // spaces therefore passes this check and gets the invalid_email snack, not the blank one.
        if (!TextUtils.isEmpty(viewholders.edfirst.text.toString())) {
            if (CommonMethods.isValidEmail(viewholders.edfirst.text.toString().trim { it <= ' ' })) {
                if (networkMonitor.isConnected()) {
                    editEmail()
                } else {
                    // Each snack is skipped while another is showing, so repeated taps do not
                    // stack messages.
                    if (!isSnackShowing) {
                        showSnack(R.string.no_internet,true)
                    }
                }
            } else {
                if (!isSnackShowing) {
                    showSnack(R.string.invalid_email,true)
                }
            }
        } else {
            if (!isSnackShowing) {
                showSnack(R.string.my_profile_edit_email_blank,true)
            }
        }

    }


    fun navigateToProfileCustomer() {
        navigationHelper.finish(this@ProfileEmailEditActivity)
    }

    fun navigateToEmailOtp() {
        navigationHelper.navigate(this@ProfileEmailEditActivity,
                ProfileEmailOtpActivity::class.java)

    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.activity_profile_email_edit, null, false)
        inflateContentView(contentView)
        viewholders = ViewHolder(contentView)


    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * ButterKnife.bind fills the two lateinit fields when the holder is built, using
     * ProfileEmailEditActivity$ViewHolder_ViewBinding.
     */
    class ViewHolder(view: View) {

        @BindView(R.id.edfirst)
        lateinit var edfirst: TextView

        @BindView(R.id.tv_update_ripple)
        lateinit var tv_update_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
