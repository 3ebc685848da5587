/*
 * Shows one payment in detail: onCreate titles the screen with the payment's reference, binds the
 * layout, attaches an adapter and reads the stored user. When online, it then requests the details
 * once. The reply fills the header through setPaymentData and refills mHistoryDetailList, the very
 * list the adapter was built with. Tapping a row with no heading opens the paid invoice screen.
 * State crosses screens through Constant: data comes in, and paymentHistoryDetailAfterList goes
 * out.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentHistoryAfterElsazaAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.PaymentHistoryDetailAfterList
import com.lordano.apimodels.PaymentHistoryDetailsAfterElsazaResponse
import com.lordano.apimodels.PaymentyHistoryAfterElsazaData
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One payment's breakdown: the payment chosen on the history list (Constant.data) split into the
 * invoices it paid and the points redeemed on it.
 */
class PaymentHistoryAfterElsazaActivity : BaseActivity() {

    lateinit var paymentHistoryAfterElsazaAdapter: PaymentHistoryAfterElsazaAdapter

    /**
     * Read in onCreate before the request; if it is null the query carries the text null as
     * customer_id, because Kotlin concatenates a null as that word.
     */
    var user: User? = null

    lateinit var viewholders: ViewHolder

    /**
     * The same instance is handed to the adapter and read by the click handler, so the positions
     * the adapter reports index into this list.
     */
    var mHistoryDetailList: ArrayList<PaymentHistoryDetailAfterList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        // The payment's reference is the title, as the invoice number is on the invoice screens.
        setWelcomeText(Constant.data.paymentReference ?: resources.getString(R.string.payment_history))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The toolbar's back arrow takes the same path as the system back key, ending in
                // navigationHelper.finish.
                onBackPressed()
            }
        })
        MainApplication.instance.mainComponent!!.inject(this)
        // initView must precede prepareAdapTer, which sets the adapter on the bound paymentlist;
        // user and the progress bar must also be set before the request below uses them.
        initView()
        prepareAdapTer()
        user = localPreference.initiateUser()
        setCustomProgressBar(CustomProgressBar())
        // The details are requested only here; offline, only a snack is shown, and onResume does
        // not request them later.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing()) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            getPaymentHistoryDetails()
        }
    }

    private fun prepareAdapTer() {
        paymentHistoryAfterElsazaAdapter = PaymentHistoryAfterElsazaAdapter(this, mHistoryDetailList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                // Only invoice rows (no heading) open an invoice; redemption rows have none.
                if (mHistoryDetailList.get(position).heading == null) {
                    // The paid invoice screen reads the row from this shared field.
                    Constant.paymentHistoryDetailAfterList = mHistoryDetailList.get(position)
                    navigateToPaidInvoice()
                }
            }
        })
        viewholders.paymentlist.adapter = paymentHistoryAfterElsazaAdapter
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val v = LayoutInflater.from(this)
            .inflate(R.layout.activity_payment_history_after_elsaza, null, false)
        inflateContentView(v)
        viewholders = ViewHolder(v)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun getPaymentHistoryDetails() {
        // Shown before the request; onNext and onError both dismiss it.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The query is joined by plain concatenation: the user's id, then Constant.and and
        // Constant.reference, then the chosen payment's reference as it stands.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "payment/history-details?customer_id=" + user?.id + Constant.and + Constant.reference + Constant.data.paymentReference
        )
            .getObjectObservable(PaymentHistoryDetailsAfterElsazaResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PaymentHistoryDetailsAfterElsazaResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // A failed request only removes the progress bar; the views keep the state the
                    // layout gave them.
                    customProgressBar.dismiss()
                }

                override fun onNext(response: PaymentHistoryDetailsAfterElsazaResponse) {
                    customProgressBar.dismiss()
                    val data = response.paymentyHistoryAfterElsazaData
                    // A null status makes !! throw. Status true with data present fills the header
                    // even when the details are empty; anything else hides header and list and
                    // shows the empty text.
                    if (response.status!! && data != null) {
                        setPaymentData(data)
                        val details = data.paymentHistoryDetailAfterList
                        // Example: a payment with zero detail rows keeps its header, hides the
                        // list and shows tv_no_item_view.
                        if (details != null && details.size > 0) {
                            viewholders.tv_no_item_view.visibility = View.GONE
                            viewholders.paymentlist.visibility = View.VISIBLE
                            // Refilled in place: the adapter holds this same list.
                            mHistoryDetailList.clear()
                            mHistoryDetailList.addAll(details)
                            paymentHistoryAfterElsazaAdapter.refreshList(mHistoryDetailList)
                        } else {
                            viewholders.tv_no_item_view.visibility = View.VISIBLE
                            viewholders.paymentlist.visibility = View.GONE
                        }
                    } else {
                        viewholders.linear_container.visibility = View.GONE
                        viewholders.paymentlist.visibility = View.GONE
                        viewholders.tv_no_item_view.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * The payment's header: the card used (icon and number), when it was paid, the total and the
     * reference.
     */
    private fun setPaymentData(data: PaymentyHistoryAfterElsazaData) {
        // The header is made visible here, since the failure branch of onNext hides
        // linear_container.
        viewholders.linear_container.visibility = View.VISIBLE
        viewholders.cardtype.text = data.cardNumber
        viewholders.paidon.text = data.paidOn
        viewholders.totalamount.text = data.totalPaidAmount
        viewholders.reference.text = data.reference
        // The card's type icon falls back to the user drawable while loading or when the path
        // fails to load.
        Glide.with(this)
            .load(data.cardTypeFilePath)
            .placeholder(R.drawable.user)
            .error(R.drawable.user)
            .into(viewholders.cardtypeimage)
    }

    fun navigateToPaidInvoice() {
        navigationHelper.navigateOnly(this, PaidInvoiceEnterRedeemElsazaActivity::class.java)
    }

    /**
     * Binds the payment header, the breakdown list and the empty-state text of the inflated
     * layout.
     */
    class ViewHolder(v: View) {

        @BindView(R.id.linear_container)
        lateinit var linear_container: LinearLayout

        @BindView(R.id.cardtypeimage)
        lateinit var cardtypeimage: ImageView

        @BindView(R.id.cardtype)
        lateinit var cardtype: TextView

        @BindView(R.id.paidon)
        lateinit var paidon: TextView

        @BindView(R.id.totalamount)
        lateinit var totalamount: TextView

        @BindView(R.id.reference)
        lateinit var reference: TextView

        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView

        @BindView(R.id.tv_no_item_view)
        lateinit var tv_no_item_view: TextView

        /**
         * Placed after the fields; lateinit properties have no initializer, so the order of init
         * and fields does not affect the bound views.
         */
        init {
            ButterKnife.bind(this, v)
        }
    }
}
