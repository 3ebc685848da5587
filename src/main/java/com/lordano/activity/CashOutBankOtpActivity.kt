/*
 * Screen where the user enters a one-time code for a bank cash-out and sends it for verification.
 * onCreate inflates the layout into the base activity's content area, binds the views through
 * ViewHolder and wires the ripple button to validateAndOtp. validateAndOtp gates the request on
 * input and network checks. doOtp posts the code with the stored user's id; a true status opens
 * the success screen, and any other status shows the server message.
 */
package com.lordano.activity

import android.os.Bundle
import android.content.Context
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

class CashOutBankOtpActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder



    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        hideLogoutIcon()
        hideNotificationIcon()
        setStausBarColor()

        setNavOnClick {
            onBackPressed()
        }
        val welcome = resources.getString(R.string.selct_bank_account)
        setWelcomeText(welcome)

        // initView must run before initClickListenerCashOut, because viewholders is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        initView()
        initClickListenerCashOut()

        // The user is loaded only once, here. doOtp reads its id when the button is used, so a
        // null user makes that call throw.
        user = localPreference.initiateUser()

        customProgressBar = CustomProgressBar()


    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_cash_out_bank_account_otp, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }


    private fun initClickListenerCashOut() {
        // The click only registers the ripple-complete listener, so validation starts after the
        // ripple animation ends. Each click sets that listener again.
        viewholders.tv_cash_out_bank_account_ripple.setOnClickListener {
            viewholders.tv_cash_out_bank_account_ripple.setOnRippleCompleteListener {

                validateAndOtp()
            }

        }
    }

    private fun doOtp() {

        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The Authorization value is Constant.basic followed by the encoded user:password pair
        // from Constant.
        val credentials = encode(Constant.userName + ":" + Constant.password)
        val basicAuth = Constant.basic + credentials

        // The entered code is trimmed of leading and trailing characters up to and including
        // space. user?.id!! throws NullPointerException if the user or its id is null. The request
        // runs on the IO scheduler and the callbacks on the main thread, so the callbacks can
        // touch views.
        CustomFastNetworking.callPostApi(basicAuth, Constant.emptyString, Constant.contentTypeValue, "verifyOtp", JsonObjectCreator.prepareEmailOtpJsonObject(viewholders.txt_pin_entry.text.toString().trim { it <= ' ' }, user?.id!!))
                .getObjectObservable(StatusObjectResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {
                    override fun onCompleted() {}

                    // Errors only hide the progress bar; no message is shown.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    override fun onNext(response: StatusObjectResponse) {
                        customProgressBar.dismiss()

                        CommonMethods.hideSoftKeyboard(this@CashOutBankOtpActivity)

                        // A null status throws here; a false status shows the server message and
                        // stays on this screen.
                        if (response.status!!) {
                            navigateToSuccess()
                        } else {
                            showSnack(response.message!!, true)
                        }
                    }
                })

    }


    /**
     * The checks run in order and stop at the first one that fails: empty input, then
     * CommonMethods.isValidNumber returning true, then no network. doOtp is called only when all
     * three pass. Each failure shows a snackbar unless one is already showing.
     */
    internal fun validateAndOtp() {

        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {

            if (!isSnackShowing)
                showSnack(R.string.forgot_password_otp_validation, true)

        } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.forgot_password_otp_validation_incorrect, true)


        } else if (!networkMonitor.isConnected) { //No Network access
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)
        } else {

            doOtp()

        }
    }

    class ViewHolder(view:View){
        @BindView(R.id.tv_cash_out_bank_account_ripple)
        lateinit var tv_cash_out_bank_account_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText

    init {
        ButterKnife.bind(this, view)
    }
    }

    fun navigateToSuccess(){
        navigationHelper.navigateOnly(this,CashOutSelectBankAccountSuccessfulActivity::class.java)
    }
}
