/*
 * Shows the customer's saved payment methods in a list and starts a pay-now request for whichever
 * method the user taps. onCreate inflates and binds the layout, builds the adapter over
 * mPaymentDropdownList, and fetches the methods only when the network monitor reports a
 * connection. A tap stores the chosen method in Constant.mPaymentMethod, which getPaymentCVV then
 * reads to build its query. A successful pay-now response saves the card data in Constant.cardData
 * and opens the OTP verification screen.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaynowDropDownAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.PaymentMethodList
import com.lordano.apimodels.PaymentMethodResponse
import com.lordano.apimodels.PaymentVerifyCardResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnPayButtonClicked
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PayNowDropDownElsazaActivity : com.elsaza.driver.BaseActivity() {
    lateinit var paynowDropDownAdapter: PaynowDropDownAdapter
    lateinit var viewholders: com.lordano.activity.PayNowDropDownElsazaActivity.ViewHolder
    /**
     * The JVM getter is named getUser_2, so Java code sees that name while Kotlin code still uses
     * user.
     */
    @get:JvmName("getUser_2")
    var user: User? = null
    /**
     * The adapter is built over this same list object, which is later cleared and refilled in
     * place, so the field should not be reassigned.
     */
    var mPaymentDropdownList: ArrayList<PaymentMethodList> = ArrayList()
    var currentPageReedemValue: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources!!.getString(R.string.pay_now))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        val applicationObj: MainApplication = MainApplication.getInstance()
        val mainComponent = applicationObj.mainComponent
        mainComponent!!.inject(this)
        // initView must run before prepareAdapTer, because it assigns the lateinit viewholders
        // that the adapter setup reads.
        initView()
        prepareAdapTer()
        // This must be set before getPaymentMethod runs; if it is null, user?.id!! throws when the
        // query is built.
        user = localPreference.initiateUser()

        // The bar is created before any request can call show or dismiss on it.
        customProgressBar = CustomProgressBar()
        setpaymentRedeem()

        // When offline, no fetch is made and the list stays empty; the snack is skipped if one is
        // already showing.
        if (!networkMonitor!!.isConnected()) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {

            getPaymentMethod()

        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.activity_pay_now_drop_down_elsaza, null,
            false
        );
        super.inflateContentView(view);
        viewholders = ViewHolder(view);
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun prepareAdapTer() {
        paynowDropDownAdapter = PaynowDropDownAdapter(this, mPaymentDropdownList!!, object : OnPayButtonClicked {

            // The position indexes mPaymentDropdownList, and the chosen item must be stored before
            // getPaymentCVV builds its query from it.
            override fun onPayButtonClicked(position: Int) {
                Constant.mPaymentMethod = mPaymentDropdownList!!.get(position)
                getPaymentCVV()
            }
        })
        viewholders.paymentlist!!.adapter = (paynowDropDownAdapter)

    }

    // Binary name matches the one ButterKnife looks up for ViewHolder
    class ViewHolder_ViewBinding : Unbinder {
        /**
         * Set to null by unbind, which is how a second unbind is detected.
         */
        private var target: com.lordano.activity.PayNowDropDownElsazaActivity.ViewHolder?

        constructor(target: com.lordano.activity.PayNowDropDownElsazaActivity.ViewHolder, view: View
        ) {
            this.target = target

            target.paymentlist = Utils.findRequiredViewAsType(
                view, R.id.paymentlist,
                "field 'paymentlist'", RecyclerView::class.java
            );
            target.tv_invoice_no_item_view = Utils.findRequiredViewAsType(
                view, R.id.tv_invoice_no_item_view,
                "field 'tv_invoice_no_item_view'", TextView::class.java
            );
            target.price = Utils.findRequiredViewAsType(
                view, R.id.price, "field 'price'",
                TextView::class.java
            );
        }

        override fun unbind() {
            // A second call throws instead of silently clearing the fields again.
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.");

            this.target = null;

            target.paymentlist = null
            target.tv_invoice_no_item_view = null;
            target.price = null;

        }

    }

    class ViewHolder {
        @BindView(R.id.paymentlist)
        var paymentlist: RecyclerView? = null;

        @BindView(R.id.tv_invoice_no_item_view)
        var tv_invoice_no_item_view: TextView? = null;

        @BindView(R.id.price)
        var price: TextView? = null;

        constructor(view: View) {
            // Fills the three @BindView fields from the inflated layout.
            ButterKnife.bind(this, view);

        }
    }

    private fun getPaymentMethod() {
        customProgressBar!!.show(
            this,
            resources.getString(R.string.please_wait)
        );
        // The Basic auth header comes from encoding "userName:password", and the customer id is
        // added as a query parameter.
        CustomFastNetworking.callgetApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                "payment/get-method?customer_id=" + user?.id!!
            )
                .getObjectObservable(PaymentMethodResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PaymentMethodResponse> {
                    override fun onCompleted() {

                    }

                    // A failed request only hides the progress bar, with no message, so the list
                    // keeps its current state.
                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onNext(response: PaymentMethodResponse) {
                        customProgressBar!!.dismiss()
                        // A false status leaves both views as they were.
                        if (response.status!!) {
                            if (response.paymentmethodlist != null && response.paymentmethodlist!!.size > 0) {
                                viewholders.tv_invoice_no_item_view!!.visibility = View.GONE
                                viewholders.paymentlist!!.visibility = View.VISIBLE
                                mPaymentDropdownList!!.clear()
                                mPaymentDropdownList.addAll(response.paymentmethodlist!!)
                                // Indices line up because the list was just cleared and refilled
                                // in response order. For example, with three methods where only
                                // the second card number matches, only index 1 is marked expanded.
                                // Duplicate card numbers all get marked. A null
                                // Constant.mPayment.cardNumber throws here.
                                for (i in 0 until response.paymentmethodlist!!.size) {
                                    if (Constant.mPayment.cardNumber!!.equals(response.paymentmethodlist!!.get(i).cardNumber)) {
                                        mPaymentDropdownList!!.get(i).is_Expanded = true
                                    }
                                }
                                // The adapter is notified only after the expanded flags are set,
                                // so the first redraw already shows them.
                                paynowDropDownAdapter!!.refreshList(mPaymentDropdownList!!)


                            } else {
                                // An empty or missing method list shows the text view instead of
                                // the RecyclerView.
                                viewholders.tv_invoice_no_item_view!!.visibility = View.VISIBLE
                                viewholders.paymentlist!!.visibility = View.GONE
                            }
                        }
                    }

                });
    }

    private fun getPaymentCVV() {
        customProgressBar!!.show(
            this,
            resources.getString(R.string.please_wait)
        );
        // The query joins customer_id, payment method id, cvv and pin, taken from the stored
        // Constant.mPaymentMethod, using the Constant prefixes and separator.
        CustomFastNetworking.callgetApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                "payment-and-invoice/pay-now?customer_id=" + user?.id!! + Constant.and + Constant.paymentmethodid +
                        Constant.mPaymentMethod.paymentMethodId + Constant.and +
                        Constant.cvv + Constant.mPaymentMethod.cvv + Constant.and +
                        Constant.pin + Constant.mPaymentMethod.pin
            )
                .getObjectObservable(PaymentVerifyCardResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PaymentVerifyCardResponse> {
                    override fun onCompleted() {

                    }

                    // As with the method fetch, an error only hides the progress bar.
                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onNext(response: PaymentVerifyCardResponse) {
                        customProgressBar!!.dismiss()
                        // cardData must be present in both branches: the success branch shows
                        // displayText, and the failure branch shows message.
                        if (response.status!!) {
                            showSnack(response.cardData!!.displayText!!,true)
                            // The OTP screen started next can read this shared value.
                            Constant.cardData = response.cardData
                            navigateToPaymentInvoiceCardOTP()
                        } else {
                            showSnack(response.cardData!!.message!!,true)
                        }
                    }

                });
    }

    fun navigateToPaymentInvoiceCardOTP() {
        navigationHelper!!.navigateOnly(
            this,
            PaymentInvoiceCardOtpVerificationActivity::class.java
        )
    }

    private fun setpaymentRedeem() {
        // The header price comes from Constant.dropDownHeader, and it is set after initView has
        // bound the price view.
        viewholders.price!!.text = Constant.dropDownHeader
    }
}
