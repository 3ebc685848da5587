/*
 * Lets a signed-in user type a message and send it to the backend as a contact request, then opens
 * a confirmation screen when the server accepts it. onCreate inflates the layout into the base
 * activity's content area, binds the message field and send button through ViewHolder, wires the
 * listeners, and loads the stored user whose id goes with the request. A button tap or hardware
 * Enter calls validateAndContactUs, which checks for text and a connection before doContactUs
 * posts the request. The request runs on an IO thread and its result comes back on the main
 * thread, where the progress dialog is closed and either the success screen or the server's
 * message is shown.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.LeaveAComplimentResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**  this is contact us activity. user use this page to send us query
 */
class ContactUsActivity : BaseActivity() {
    /**
     * The JVM getter for this property is named getUser_2, so Java code calls it by that name.
     */
    @get:JvmName("getUser_2")
    var user: User? = null
    lateinit var viewholders: ViewHolder

    /**
     * initView must run before initClickListenerLeaveACompliment, because the listeners read the
     * lateinit viewholders and would throw if it were not yet set.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.contact_us))
        setNavOnClick(View.OnClickListener { onBackPressed() })
        var component = MainApplication.instance.mainComponent
        component!!.inject(this)
        initView()
        initClickListenerLeaveACompliment()
        user = localPreference!!.initiateUser()
        customProgressBar = CustomProgressBar()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // The view is inflated without a parent and handed to inflateContentView, which places it
        // inside the base activity's layout.
        var view: View = LayoutInflater.from(this).inflate(R.layout.activity_contact_us, null, false)
        inflateContentView(view!!)
        viewholders = ViewHolder(view)
    }

    fun hideKeyboard(view: View) {
        var inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper!!.finish(this)
    }

    /**
     * Validation runs when the ripple animation started by a click finishes, not on the click
     * itself, so the ripple is seen before anything else happens.
     */
    private fun initClickListenerLeaveACompliment() {
        viewholders.tv_contactus_ripple.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewholders.tv_contactus_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener{
                    override fun onComplete(rippleView: RippleView?) {
                        validateAndContactUs()
                    }
                })
            }
        })
        this.findViewById<EditText>(R.id.ed1).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only a key event with Enter triggers sending, so soft-keyboard action buttons
                // that deliver a null event do nothing here; returning false lets the default
                // handling still run.
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        validateAndContactUs()
                    }
                }
                return false
            }
        })
        this.findViewById<EditText>(R.id.ed1).setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // The keyboard is hidden once the field loses focus.
                if(!hasFocus){
                    hideKeyboard(view!!)
                }
            }
        })
    }

    private fun doContactUs() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // Posts to the "caselog" endpoint with an authorization value made from Constant.basic
        // followed by the encoded "userName:password" pair. The body holds the message with
        // leading and trailing characters at or below a space removed (for example "  hi\n"
        // becomes "hi") and the user's id.
        CustomFastNetworking
                .callPostApi(Constant.basic
                        .plus(encode(Constant.userName.plus(":").plus(Constant.password))),
                        Constant.emptyString,
                        Constant.contentTypeValue,
                        "caselog",
                        JsonObjectCreator.prepareContactUSJsonObject(viewholders.ed1.text.toString().trim { it <= ' ' }, user?.id!!))
                .getObjectObservable(LeaveAComplimentResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LeaveAComplimentResponse> {
                    // A failed call only closes the progress dialog and shows the user nothing.
                    override fun onError(throwable: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(response: LeaveAComplimentResponse) {
                        customProgressBar!!.dismiss()
                        CommonMethods.hideSoftKeyboard(this@ContactUsActivity)
                        // A true status opens the success screen; otherwise the server's message
                        // is shown in a snackbar.
                        if (response.status!!) {
                            navigateToContactusSuccessfullySubmit()
                        } else {
                            showSnack(response.message!!, true)
                        }
                    }
                })
    }

    /**
     * Empty text shows the validation message and no connection shows the no-internet message; in
     * both cases a snackbar is only shown if none is already visible, so repeated taps don't stack
     * them.
     */
    fun validateAndContactUs() {
        if (!TextUtils.isEmpty(viewholders.ed1.text.toString())) {
            if(networkMonitor!!.isConnected()) {
                doContactUs()
            }else{
                if(!isSnackShowing){
                    showSnack(R.string.no_internet,true)
                }
            }

        }else {
            if(!isSnackShowing){
                showSnack(R.string.contact_us__validation,true)
            }
        }
    }

    fun navigateToContactusSuccessfullySubmit() {
        navigationHelper!!.navigate(this,ContactUsSuccessfullySubmittedActivity::class.java)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_contactus_ripple)
        lateinit var tv_contactus_ripple: RippleView
        @BindView(R.id.ed1)
        lateinit var ed1:EditText

        init {
            ButterKnife.bind(this, view)
        }
    }
}
