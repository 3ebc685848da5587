/*
 * Shows a PIN entry screen that checks a one-time code in the cash-out bank account flow. onCreate
 * inflates the layout, binds the views through ViewHolder, wires the ripple button and loads the
 * stored user. When the button's ripple ends, validateAndOtp checks the input and the connection,
 * then doOtp posts the code with the user's id to verifyOtp. A true status clears the task and
 * opens SelectBankAccountElsazaActivity; otherwise the server message is shown.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CashOutBankAccountOtpActivity : BaseActivity() {

    /**
     * Loaded in onCreate from local preferences; doOtp force-unwraps both it and its id, so a user
     * without an id throws when the code is sent.
     */
    private var user: User? = null

    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainComponent = MainApplication.instance.mainComponent!!
        mainComponent.inject(this)
        hideLogoutIcon()
        hideNotificationIcon()
        setStausBarColor()

        setNavOnClick(View.OnClickListener { onBackPressed() })

        val cashOut = resources.getString(R.string.selct_bank_account)

        setWelcomeText(cashOut)

        // initView must run before initClickListenerCashOut, because the listener reads the
        // lateinit viewholders, which only initView sets.
        initView()
        initClickListenerCashOut()

        user = localPreference.initiateUser()
        // Created in onCreate, so it exists before any click can reach doOtp, which shows and
        // dismisses it.
        customProgressBar = CustomProgressBar()

    }


    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }


    private fun initView() {
        // Inflated without a parent and passed to inflateContentView; the same view then feeds
        // ViewHolder for binding.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_cash_out_bank_account_otp, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    class ViewHolder(view: View) {
        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.tv_cash_out_bank_account_ripple)
        lateinit var tv_cash_out_bank_account_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    // Validation starts once the ripple animation has finished
    private fun initClickListenerCashOut() {
        viewholders.tv_cash_out_bank_account_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewholders.tv_cash_out_bank_account_ripple.setOnRippleCompleteListener(object :
                        RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: RippleView?) {
                        validateAndOtp()
                    }
                })
            }
        })
    }

    private fun doOtp() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // Sends the trimmed PIN and the user id as JSON with a Basic authorization header built
        // from the encoded userName:password pair. The request runs on the io scheduler, and the
        // callbacks run on the main thread.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "verifyOtp",
                JsonObjectCreator.prepareEmailOtpJsonObject(viewholders.txt_pin_entry.text.toString().trim(), user!!.id!!))
                .getObjectObservable(StatusObjectResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {
                    override fun onCompleted() {

                    }

                    // A failed request only dismisses the progress bar and shows no message, so
                    // the entered PIN stays for another try.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    override fun onNext(w: StatusObjectResponse) {
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@CashOutBankAccountOtpActivity)
                        // status and message are force-unwrapped, so a response missing either one
                        // throws here.
                        if (w.status!!) {
                            navigateToSuccess()
                        } else {
                            showSnack(w.message!!, true)
                        }
                    }
                })

    }

    /**
     * The checks run in order and stop at the first hit: empty input, then a true result from
     * CommonMethods.isValidNumber, then no network. Only input that passes all three reaches
     * doOtp. Each message is skipped while a snackbar is showing, so repeated taps don't stack
     * snackbars.
     */
    fun validateAndOtp() {

        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) showSnack(R.string.forgot_password_otp_validation, true)
        } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) showSnack(R.string.forgot_password_otp_validation_incorrect, true)
        } else if (!networkMonitor.isConnected) {
            if (!isSnackShowing) showSnack(R.string.no_internet, true)
        } else {
            doOtp()
        }
    }


    fun navigateToSuccess() {
        // Clearing the task means Back from the next screen cannot return to this PIN screen.
        navigationHelper.navigateWithClearTask(this, SelectBankAccountElsazaActivity::class.java)
    }
}
