/*
 * Hosts a screen for adding a payment method, showing either a card form or a PayPal form
 * depending on Constant.selectedPaymentMethod. onCreate inflates the layout into the base
 * activity's content area, binds its views through ViewHolder, wires the two submit buttons and
 * loads the user. A tap runs validate() or paypalvalidate(). Each shows a snack on the first
 * failed check or, when the network is up, posts to payment/add-method through
 * CustomFastNetworking. A true status moves on through navigateToPaymentSuccessfully(), while a
 * false one shows the messages the server returns.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.ErrorResponse.CardErrorResponse
import com.lordano.apimodels.ResidentContactDetailsResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.json.JSONObject

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddPaymentCardActivity : BaseActivity() {


    /**
     * Read from localPreference in onCreate. Both request methods dereference it and its id with
     * !!, so a missing user or id throws a NullPointerException when the request body is built.
     */
    var user: User? = null
        get() = field

    /**
     * Holds every view of both forms. It is lateinit, so any access before initView() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.add_card_head))

        // The navigation icon behaves like the back key, so it also finishes through
        // navigationHelper.
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })


        // getMainComponent() is asserted non-null with !!, so a missing component throws here
        // before any view is set up.
        MainApplication.getInstance()
                .getMainComponent()!!
                .inject(this)

        // This has to run before the two listener setups, because both read the viewholders
        // property that initView() assigns.
        initView();

        initClickListenerAddCard()
        initClickListenerAddPaypal()

        user = localPreference.initiateUser()
        // Created here and then shown and dismissed by both request methods.
        customProgressBar = CustomProgressBar()
    }

    override fun onResume() {

        super.onResume()
        screenWidth

    }

    private fun initView() {
        // Inflated with a null parent, so inflateContentView decides where the layout is placed.
        val layout2: View = LayoutInflater.from(this).inflate(R.layout.activity_add_payment_card, null, false)

        inflateContentView(layout2)
        // Constructing the holder binds all of its fields at once.
        viewholders = ViewHolder(layout2)

        // Only one form is visible at a time: the PayPal container when the selected method equals
        // Constant.paypalValue, and the card container for any other value.
        if (Constant.selectedPaymentMethod == Constant.paypalValue) {
            viewholders.lin_container_paypal.visibility = View.VISIBLE
            viewholders.lin2_container_allcard.visibility = View.GONE
        } else {
            viewholders.lin_container_paypal.visibility = View.GONE
            viewholders.lin2_container_allcard.visibility = View.VISIBLE
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Routes view inflation for this activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {

        super.onBackPressed()
        // Finishing is handed to navigationHelper after the default back handling has run.
        navigationHelper.finish(this)
    }


    private fun initClickListenerAddPaypal() {

        // Each click registers the ripple-complete listener. As a result, validation runs when the
        // ripple animation ends rather than at the moment of the tap.
        viewholders.tv_paypal_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                viewholders.tv_paypal_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
                    override fun onComplete(v: RippleView) {
                        paypalvalidate()
                    }
                })
            }
        })
    }


    private fun initClickListenerAddCard() {

        // Same pattern as the PayPal button: the click sets the listener, and the card checks in
        // validate() run when the ripple completes.
        viewholders.tv_add_card_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                viewholders.tv_add_card_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
                    override fun onComplete(v: RippleView) {
                        validate()
                    }
                })
            }
        })
    }

    private fun doAddCardEntry() {

        customProgressBar.show(this, resources.getString(R.string.please_wait))

        // The first argument is Constant.basic followed by the encoded "userName:password" pair,
        // in the layout of HTTP Basic credentials. Each form field is trimmed of leading and
        // trailing characters at or below a space, so "  4111 " is sent as "4111". validate()
        // checked the untrimmed text.
        CustomFastNetworking.callPostApi(
                (Constant.basic + encode(Constant.userName + ':'.toString() + Constant.password)),
                Constant.emptyString,
                Constant.contentTypeValue,
                "payment/add-method",
                JsonObjectCreator.prepareAddCardJsonObject(user!!.id!!,
                        viewholders.cardname.text.toString().trim { it <= ' ' },
                        viewholders.cardnumber.text.toString().trim { it <= ' ' },
                        viewholders.month.text.toString().trim { it <= ' ' },
                        viewholders.year.text.toString().trim { it <= ' ' }))
                .stringObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {

                    // A network or parsing failure only hides the progress bar; the user sees no
                    // message.
                    override fun onError(e: Throwable) {

                        customProgressBar.dismiss()
                    }

                    override fun onNext(response: String) {

                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@AddPaymentCardActivity)

                        val mapper = ObjectMapper()

                        // The raw string is inspected before any mapping. A body without the
                        // status key therefore ends here with nothing shown and no navigation.
                        val `object` = JSONObject(response)

                        if (`object`.has(Constant.status)) {

                            if (`object`.getBoolean(Constant.status)) {


                                navigateToPaymentSuccessfully()
                            } else {


                                try {

                                    val cardErrorResponse = mapper.readValue<CardErrorResponse>(response, CardErrorResponse::class.java!!)

                                    // Each non-null field error becomes its own snack, checked in
                                    // order: card number, then expiry month, then expiry year.
                                    if (cardErrorResponse?.cardErrorMessage?.cardNumber != null)
                                        showSnack(cardErrorResponse.cardErrorMessage!!.cardNumber!!, true)
                                    if (cardErrorResponse?.cardErrorMessage?.expiryMonth != null)
                                        showSnack(cardErrorResponse.cardErrorMessage!!.expiryMonth!!, true)
                                    if (cardErrorResponse?.cardErrorMessage?.expiryYear != null)
                                        showSnack(cardErrorResponse.cardErrorMessage!!.expiryYear!!, true)

                                } catch (e: Exception) {


                                    val residentContactDetailsResponse = mapper.readValue(response, ResidentContactDetailsResponse::class.java!!)

                                }

                            }
                        }
                    }

                    override fun onCompleted() {


                    }
                })
    }

    private fun doPaypal() {

        customProgressBar.show(this, resources.getString(R.string.please_wait))

        CustomFastNetworking.callPostApi(
                (Constant.basic + encode(Constant.userName + ':'.toString() + Constant.password)),
                Constant.emptyString,
                Constant.contentTypeValue,
                "payment/add-method",
                JsonObjectCreator.preparepaypalJsonObject(user!!.id!!,
                        viewholders.paypal.text.toString().trim { it <= ' ' }))
                .getObjectObservable(StatusObjectResponse::class.java!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {

                    override fun onError(e: Throwable) {

                        customProgressBar.dismiss()
                    }

                    // The body is already mapped to StatusObjectResponse. status!! throws when
                    // that value is null, and message!! is read only on the false branch.
                    override fun onNext(response: StatusObjectResponse) {

                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@AddPaymentCardActivity)

                        if (response.status!!) {


                            navigateToPaymentSuccessfully()
                        } else {


                            showSnack(response.message!!, true)
                        }
                    }

                    override fun onCompleted() {


                    }
                })
    }


    /**
     * Constant.fromPayment decides whether success opens a confirmation screen on top of this one,
     * or clears the task and starts PayNowRedeemElsazaActivity.
     */
    fun navigateToPaymentSuccessfully() {
        if (Constant.fromPayment) {
            navigationHelper.navigateOnly(this, AddPaymentSuccessfulActivity::class.java)
        } else {
            navigationHelper.navigateWithClearTask(this, PayNowRedeemElsazaActivity::class.java)
        }

    }

    /**
     * The checks run in a fixed order and stop at the first failure. For example, an empty card
     * number shows card_number_blank, and the name, month and year are never examined. Field error
     * snacks are skipped while another snack is showing, but the no-internet snack is not.
     */
    fun validate() {
        if (TextUtils.isEmpty(viewholders.cardnumber.text.toString()))
            run {
                if (!isSnackShowing)
                    showSnack(R.string.card_number_blank, true)
            }
        else if (!CommonMethods.isValidCardNumber(viewholders.cardnumber.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.card_number_vali, true)

        } else if (TextUtils.isEmpty(viewholders.cardname.text.toString()))
            run {

                if (!isSnackShowing)
                    showSnack(R.string.card_name_blank, true)
            }
        else if (TextUtils.isEmpty(viewholders.month.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.month_blank, true)
        } else if (CommonMethods.isValidMonth(viewholders.month.text.toString())) {
            if (!isSnackShowing)
                showSnack(R.string.month_vali, true)

        } else if (TextUtils.isEmpty(viewholders.year.text.toString()))
            run {

                if (!isSnackShowing)
                    showSnack(R.string.year_blank, true)
            }
        else if (CommonMethods.isValidYear(viewholders.year.text.toString()))
            run {
                if (!isSnackShowing)
                    showSnack(R.string.year_err, true)
            }// everything is fine
        else {


            // Connectivity is tested only after every field check passes, so offline users still
            // see field errors first.
            if (!networkMonitor.isConnected) {

                showSnack(R.string.no_internet, true)
            } else {
                doAddCardEntry()

            }

        }
    }

    /**
     * Requires only that the PayPal field is non-empty; its content is not checked further before
     * doPaypal() sends it.
     */
    fun paypalvalidate() {
        if (TextUtils.isEmpty(viewholders.paypal.text.toString()))
            run {

                if (!isSnackShowing)
                    showSnack(R.string.paypal_user_vali, true)
            }
        else {

            if (!networkMonitor.isConnected) {

                showSnack(R.string.no_internet, true)
            } else {
                doPaypal()
            }

        }
    }


    /**
     * Views are located once per instance. After construction, every lateinit field is either set
     * or the bind call has thrown.
     */
    class ViewHolder(view: View) {

        @BindView(R.id.cardnumber)
        lateinit var cardnumber: EditText

        @BindView(R.id.cardname)
        lateinit var cardname: TextInputEditText

        @BindView(R.id.paypal)
        lateinit var paypal: TextInputEditText

        @BindView(R.id.month)
        lateinit var month: TextInputEditText

        @BindView(R.id.year)
        lateinit var year: TextInputEditText

        @BindView(R.id.tv_add_card_ripple)
        lateinit var tv_add_card_ripple: RippleView

        @BindView(R.id.tv_paypal_ripple)
        lateinit var tv_paypal_ripple: RippleView

        @BindView(R.id.lin_container_paypal)
        lateinit var lin_container_paypal: LinearLayout

        @BindView(R.id.lin2_container_allcard)
        lateinit var lin2_container_allcard: LinearLayout


        init {

            // Binding runs in init so the fields are ready as soon as the constructor returns.
            ButterKnife.bind(this, view)
        }

    }
}
