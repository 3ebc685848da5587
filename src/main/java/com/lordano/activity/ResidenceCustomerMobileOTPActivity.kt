/*
 * Runs the mobile OTP step of signup. The activity inflates its layout into the base screen and
 * binds the views through ViewHolder. It then wires the pin field and buttons, and posts the
 * entered code together with Constant.residentCustomerId to a verify endpoint. A successful reply
 * opens email verification when Constant.commercial is set, or the waste stream screen otherwise.
 * A failed reply shows the server message. Injection and initView must run before the listener
 * setup and the message text, because those steps read viewholders.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.OtpResponse
import com.lordano.apimodels.ResidentResentMobileOtpResponse
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResidenceCustomerMobileOTPActivity : BaseActivity() {
  /**
   * Assigned only in initView, so any read before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewholders: ViewHolder
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStausBarColor()
    hideLogoutIcon()
    hideNotificationIcon()
    val signuptext = resources.getString(R.string.signup_heading)
    setWelcomeText(signuptext)
    setNavOnClick(object : View.OnClickListener {
      override fun onClick(v: View) {
        onBackPressed()
      }
    })
    val mainComponent: MainComponent? = MainApplication.instance.mainComponent
    // The !! throws a NullPointerException if the application has no component at this point.
    mainComponent!!.inject(this)
    initView()
    initClickListenerRegMobOtP()
    setMobileText()
  }

  private fun setMobileText() {
    viewholders.tvmsg!!.text = "An OTP has been sent to your mobile number " + Constant.mobile + ". " +
        "Please enter the OTP here to verify your mobile number."
  }

  override fun onResume() {
    super.onResume()
    getScreenWidth()
  }

  /**
   * Validation runs from the ripple-complete callback, not from the click itself. Each click sets
   * that callback again. For residents, the callback calls validateAndOtp only when the pin has
   * more than 3 characters.
   */
  private fun initClickListenerRegMobOtP() {
    viewholders!!.tv_mobile_ripple.setOnClickListener { view ->
      viewholders!!.tv_mobile_ripple.setOnRippleCompleteListener { rippleView ->
        if (viewholders!!.txt_pin_entry.text.toString().length > 3) {
          validateAndOtp()
        }
      }
    }
    // The button's enabled state follows the pin length. For example, 4 characters enable it at
    // full alpha, while 3 disable it at 0.4 alpha.
    viewholders!!.txt_pin_entry.setOnPinEnteredListener { otp ->
      if (otp!!.length > 3) {
        viewholders!!.tv_mobile_ripple.isEnabled = true
        viewholders!!.tv_mobile_ripple.alpha = 1.0f
      } else {
        viewholders!!.tv_mobile_ripple.isEnabled = false
        viewholders!!.tv_mobile_ripple.alpha = 0.4f
      }
    }
    viewholders!!.resent_otp.setOnClickListener { view -> resentOtp() }
    // For commercial customers, both listeners are set again. The ripple callback set here drops
    // the length check and always calls validateAndOtp.
    if (Constant.commercial) {
      viewholders!!.tv_mobile_ripple.setOnClickListener { view ->
        viewholders!!.tv_mobile_ripple.setOnRippleCompleteListener { rippleView -> validateAndOtp() }
      }
      viewholders!!.resent_otp.setOnClickListener { view -> resentOtp() }
    }
  }

  private fun doOtp() {
    customProgressBar.show(this, resources.getString(R.string.please_wait))
    // The Authorization value is Constant.basic plus the encoded "userName:password". The body
    // carries the trimmed pin and the customer id. The request runs on the io scheduler, and the
    // callbacks arrive on the main thread so they can touch views.
    CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName +
        ":" + Constant.password), Constant.emptyString,
        Constant.contentTypeValue, "verifyOtp",
        JsonObjectCreator.prepareResidentMobileOtpJsonObject(viewholders!!.txt_pin_entry.text.toString()
            .trim { it <= ' ' }, Constant.residentCustomerId))
        .getObjectObservable(OtpResponse::class.java).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<OtpResponse> {
          // A failed request only dismisses the progress dialog, and no message is shown.
          override fun onError(e: Throwable) {
            customProgressBar.dismiss()
          }

          override fun onNext(otpResponse: OtpResponse) {
            customProgressBar.dismiss()
            //open next screen
            CommonMethods.hideSoftKeyboard(this@ResidenceCustomerMobileOTPActivity)
            // The !! throws if the response has no status. Which next screen opens depends on the
            // commercial flag.
            if (otpResponse.status!!) {
              if (Constant.commercial) {
                navigateToEmail()
              } else {
                navigateToWasteStream()
              }
            } else {
              showSnack(otpResponse.message!!, true)
            }
          }

          override fun onCompleted() {}
        })
  }

  private fun resentOtp() {
    customProgressBar.show(this, resources.getString(R.string.please_wait))
    // Asks the server to send a new code, using the customer id and mobile number held in
    // Constant.
    CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName +
        ":" + Constant.password), Constant.emptyString,
        Constant.contentTypeValue, "Customer/resend-mobile-otp",
        JsonObjectCreator.prepareResidentRecentMobileOtpJsonObject(Constant.residentCustomerId,
            Constant.mobile))
        .getObjectObservable(ResidentResentMobileOtpResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<ResidentResentMobileOtpResponse> {
          override fun onCompleted() {}
          override fun onError(e: Throwable) {
            customProgressBar.dismiss()
          }

          override fun onNext(otpResponse: ResidentResentMobileOtpResponse) {
            customProgressBar.dismiss()
            CommonMethods.hideSoftKeyboard(this@ResidenceCustomerMobileOTPActivity)
            // Both branches show the server message. Only the second argument differs: false on
            // success, true on failure.
            if (otpResponse.status!!) {
              showSnack(otpResponse.message!!, false)
            } else {
              showSnack(otpResponse.message!!, true)
            }
          }
        })
  }

  /**
   * The checks run in order, and the first one that matches shows its snack (unless a snack is
   * already showing) and returns. doOtp is called only after all checks pass. The connectivity
   * check comes last, so no request is made while offline.
   */
  fun validateAndOtp() {
    if (TextUtils.isEmpty(viewholders.txt_pin_entry.text.toString())) {
      if (!isSnackShowing) {
        showSnack(R.string.forgot_password_otp_validation, true)
      }
      return
    } else if (CommonMethods.isValidNumber(viewholders.txt_pin_entry.text.toString())) {
      if (!isSnackShowing) {
        showSnack(R.string.forgot_password_otp_validation_incorrect, true)
      }
      return
    } else if (!networkMonitor.isConnected()) {
      if (!isSnackShowing) {
        showSnack(R.string.no_internet, true)
      }
      return
    } else {
      doOtp()
    }
  }

  private fun initView() {
    // The view is inflated with no parent, so inflateContentView attaches it, and ViewHolder binds
    // against this same view.
    val ll = LayoutInflater.from(this)
        .inflate(R.layout.activity_residence_customer_mobile_o_t_p, null, false)
    inflateContentView(ll)
    viewholders = ViewHolder(ll)
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  /**
   * Commercial customers finish this activity through super and then go to the commercial address
   * screen. Residents skip super and go to the residence address screen. Both navigations clear
   * the whole task.
   */
  override fun onBackPressed() {
    if (Constant.commercial) {
      super.onBackPressed()
      navigationHelper.navigateWithClearAllTask(this, CommercialCustomerAddressPickupExtensionActivity::class.java)
    } else {
      navigationHelper.navigateWithClearAllTask(this, ResidenceCustomerAddressPickupExtensionActivity::class.java)
    }
  }

  fun navigateToWasteStream() {
    navigationHelper.navigateOnly(this, ResidenceSignupWastestreamActivity::class.java)
  }

  fun navigateToEmail() {
    navigationHelper.navigate(this, ResidenceCustomerEmailVerificationOtpActivity::class.java)
  }

  /**
   * ButterKnife fills the annotated lateinit fields in init, so each field is ready only once the
   * constructor returns.
   */
  class ViewHolder(view: View) {

    @BindView(R.id.txt_pin_entry)
    lateinit var txt_pin_entry: PinEntryEditText

    @BindView(R.id.tv_mobile_ripple)
    lateinit var tv_mobile_ripple: RippleView

    @BindView(R.id.tvmsg)
    lateinit var tvmsg: TextView

    @BindView(R.id.tvemailnext)
    lateinit var tvEmail: TextView

    @BindView(R.id.resent_otp)
    lateinit var resent_otp: TextView

    init {
      ButterKnife.bind(this, view)
    }
  }

}
