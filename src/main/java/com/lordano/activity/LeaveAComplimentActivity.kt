/*
 * Lets a stored user type a compliment, post it to the server, and then move on to a thank-you
 * screen. The Enter key in the text field and the ripple button both lead to
 * validateAndLeaveACompliment, which checks for text and a network connection before
 * doLeaveACompliment sends the request. The request runs on an IO thread, and its result is
 * handled on the main thread. The stored user read in onCreate supplies the id sent with each
 * request.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView.OnEditorActionListener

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

/**
 * leave A compliment activity
 */
class LeaveAComplimentActivity : BaseActivity() {
    lateinit var viewholders: ViewHolder
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.leave_compliment))
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })
        MainApplication.getInstance().getMainComponent()!!.inject(this)
        initView()
        initClickListenerLeaveACompliment()
        // Loaded after the listeners are set, but it is only read when a request is sent; a null
        // user or id makes doLeaveACompliment throw NullPointerException.
        user = localPreference.initiateUser()
        setCustomProgressBar(CustomProgressBar())
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {

        val view = LayoutInflater.from(this).inflate(R.layout.activity_leave_a_compliment, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    /**
     * Hides the soft keyboard for the window that owns the given view, with no extra hide flags.
     */
    fun hideKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.getWindowToken(), 0)

    }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerLeaveACompliment() {

        // Only a key event with the Enter key code triggers submit, and IME actions that arrive
        // with a null event are ignored. Returning false leaves the default handling in place.
        findViewById<EditText>(R.id.ed1).setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                validateAndLeaveACompliment()
            }
            false
        })

        // Losing focus on the field closes the keyboard.
        findViewById<EditText>(R.id.ed1).onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v);
            }
        }
        // validate only once the ripple animation has finished
        viewholders.tv_leave_a_compliment_ripple.setOnClickListener {
            viewholders.tv_leave_a_compliment_ripple.setOnRippleCompleteListener {
                validateAndLeaveACompliment()
            }
        }
    }

    private fun doLeaveACompliment() {

        // Shown before the call and dismissed in both onNext and onError; onCompleted does
        // nothing.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // Posts to the "caselog" endpoint with a header built from Constant.basic plus the encoded
        // "userName:password" pair. The text is trimmed of leading and trailing characters at or
        // below a space, so " hi\n" becomes "hi".
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "caselog", JsonObjectCreator.prepareLeaveAComplimentJsonObject(viewholders.ed1.text.toString().trim({ it <= ' ' }), user?.id!!))
                .getObjectObservable(LeaveAComplimentResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LeaveAComplimentResponse> {
                    override fun onCompleted() {
                    }

                    // Errors only close the progress bar, and no message is shown to the user.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    override fun onNext(response: LeaveAComplimentResponse) {
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@LeaveAComplimentActivity)
                        // A null status, or a null message when status is false, throws
                        // NullPointerException.
                        if (response.status!!) {
                            navigateToThankyou()
                        } else {
                            showSnack(response.message!!, true)
                        }
                    }
                })
    }

    fun validateAndLeaveACompliment() {
        // Checks the untrimmed text, so a field holding only spaces passes here and is sent as an
        // empty string after trimming.
        if (TextUtils.isEmpty(viewholders.ed1.text.toString())) {
            // The isSnackShowing checks keep repeated taps from stacking snackbars.
            if (!isSnackShowing)
                showSnack(R.string.leave_compliment_comment_validation, true)
        }
        else if (!networkMonitor.isConnected) {
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)
        } else
            doLeaveACompliment()
    }

    fun navigateToThankyou() {
        navigationHelper.navigate(this, LeaveAComplimentThankyou::class.java)
    }

    class ViewHolder(view: View) {


        @BindView(R.id.ed1)
        lateinit var ed1: EditText

        @BindView(R.id.tv_leave_a_compliment_ripple)
        lateinit var tv_leave_a_compliment_ripple: RippleView

        init {
            ButterKnife.bind(this, view)
        }
    }

}
