/*
 * Lets the customer confirm a card payment by typing an OTP. After the ripple on the confirm
 * control finishes, the PIN is checked locally; if it passes, it is sent to
 * payment/card/otp-verification with the customer id and the card reference held in
 * Constant.cardData. The reply is handled on the main thread: a true status opens
 * PaymentSuccessfulElsazaRedeemActivity, and a false one shows the server's message. No request is
 * made when the screen starts. The user is loaded in onCreate and must have an id before a confirm
 * tap reaches the request, since that id is read with !!.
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
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentInvoiceCardOtpVerificationActivity : BaseActivity() {

     var user: User? = null

    lateinit var viewholders: ViewHolder
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first here, before the base-class helpers are used by the setup calls
        // below.
        val mainComponent = MainApplication.instance!!.mainComponent
        mainComponent!!.inject(this)
        setStausBarColor()
        var string =resources.getString(R.string.my_profile_mobile_otp)
        setWelcomeText(string)
        setNavOnClick(object:View.OnClickListener {
             override fun onClick(v: View?) {
                onBackPressed() }
        })
        hideLogoutIcon()
        hideNotificationIcon()
        // initView must come before initClickListenerOtp, because the listener is attached to a
        // view from the ViewHolder that initView creates.
        initView()
        initClickListenerOtp()
        user = localPreference!!.initiateUser()
        // The progress bar is set here so that getPaymentOtp can show and dismiss it.
        setCustomProgressBar(CustomProgressBar())

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val v = LayoutInflater.from(this)
            .inflate(R.layout.activity_payment_invoice_card_otp_verification, null, false)
        inflateContentView(v)
        viewholders = ViewHolder(v)
    }

    protected override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Back leaves this screen for PayNowRedeemElsazaActivity with the task cleared, so
        // earlier screens in the payment flow are not kept.
        navigationHelper!!.navigateWithClearAllTask(
            this,
            PayNowRedeemElsazaActivity::class.java
        )
    }


    /*****************************************************************
     * verify OTP
     */
    private fun initClickListenerOtp() {
        // Each tap sets the ripple-complete listener again, so validation runs when the ripple
        // animation ends rather than at the tap itself.
        viewholders.tv_otp_ripple.setOnClickListener(object:View.OnClickListener {
            override fun onClick(v: View?) {
                viewholders.tv_otp_ripple.setOnRippleCompleteListener(object:RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: RippleView) {
                        validateAndOtp()
                    }
                })
            }
        })
    }

    private fun getPaymentOtp() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The query joins the customer id, the reference from Constant.cardData and the entered
        // PIN, with Constant pieces between them. If the user or its id is null, user?.id!! throws
        // before any request is sent.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, "payment/card/otp-verification?customer_id=" +
                    user?.id!! + Constant.and +  Constant.reference + Constant.cardData?.reference+  Constant.and + Constant.otp + viewholders.txt_pin_entry.text
        )
            .getObjectObservable<StatusObjectResponse>(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {

                }

                // Errors only dismiss the progress bar; no message is shown, and the user stays on
                // this screen and can try again.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    // A true status opens the success screen; otherwise response.message, which
                    // must not be null, is shown in a snack.
                    if (response.status!!) {
                        navigateToPaymentSuccessful()
                    }
                    else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }

    /**
     * to validate OTP and verify
     */
    internal fun validateAndOtp() {
        // Empty input gets the missing-OTP message. Otherwise the request is sent only when
        // CommonMethods.isValidCardOtp returns false; a true result shows the incorrect-OTP
        // message instead. Either message appears only if no snack is already showing, so a
        // repeated tap while one is up shows nothing new.
        if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.forgot_password_otp_validation, true)
            }
        } else if (CommonMethods.isValidCardOtp(viewholders.txt_pin_entry.text.toString())) {
            if (!isSnackShowing) {
                showSnack(R.string.forgot_password_otp_validation_incorrect, true)

            }
        } else {
            getPaymentOtp()
        }
    }


    /**
     * to navigate to the payment successful screen
     */
    fun navigateToPaymentSuccessful() {
        // navigateOnly is used here, unlike the task-clearing navigation on back.
        navigationHelper.navigateOnly(
            this@PaymentInvoiceCardOtpVerificationActivity, PaymentSuccessfulElsazaRedeemActivity::class.java
        )
    }


    /**
     * ButterKnife binds the ripple control and the PIN field in init; reading either lateinit
     * field before that bind throws.
     */
    class ViewHolder(v: View) {

        @BindView(R.id.tv_otp_ripple)
        lateinit var tv_otp_ripple: RippleView

        @BindView(R.id.txt_pin_entry)
        lateinit var txt_pin_entry: PinEntryEditText

        init {
            ButterKnife.bind(this, v)
        }
    }

}
