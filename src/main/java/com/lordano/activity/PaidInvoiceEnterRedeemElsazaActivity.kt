/*
 * Shows one paid invoice, chosen by the invoice number in Constant.paymentHistoryDetailAfterList,
 * and lets the user share it as a link. onCreate builds the toolbar, injects, inflates the layout
 * and wires the adapter before loading, because the response handler writes into viewholders and
 * the adapter. Both network calls hit the same invoice endpoint with the user's id and differ only
 * in the Constant.pdftrue versus Constant.pdf query part. The detail response fills the header
 * views and mOrderList; the share response yields a download link passed to a system chooser. A
 * progress bar covers each call and is dismissed in onNext or onError.
 */
package com.lordano.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentInvoiceEnterRedeemAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.OrderDetail
import com.lordano.apimodels.PaidInvoiceDetailsResponse
import com.lordano.apimodels.PaidItem
import com.lordano.apimodels.ShareResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaidInvoiceEnterRedeemElsazaActivity: BaseActivity() {
    var user: User? = null
    /**
     * Set in initView; it must exist before prepareAdapTer and before any response handler touches
     * the views.
     */
    lateinit var viewholders: ViewHolder
    /**
     * Handed to the adapter once at creation; getinvoiceDetails clears and refills this same list,
     * so the adapter and the activity keep sharing one reference.
     */
    var mOrderList = ArrayList<OrderDetail>()

    lateinit var paymentInvoiceEnterRedeemAdapter: PaymentInvoiceEnterRedeemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        setCustomIcon(R.drawable.share)
        setCustomIconOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callShareApi()
            }
        })
        hideNotificationIcon()
        // The toolbar title is the invoice number; when it is null the welcome text is left as it
        // was.
        Constant.paymentHistoryDetailAfterList.invoiceNumber?.let { setWelcomeText(it) }
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })
        var applicationComponent = MainApplication.instance.mainComponent
        // Injection runs before the views are built and before the preference and network members
        // below are read.
        applicationComponent!!.inject(this)
        initView()
        // Order matters here: prepareAdapTer reads viewholders, which initView assigns.
        prepareAdapTer()
        // The user must be loaded before getinvoiceDetails, whose URL evaluates user?.id!!, so a
        // null user or id throws there.
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        // Offline, only a snackbar appears (skipped if one is already showing) and the invoice
        // details are not requested.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing) {
                showSnack(
                    R.string.no_internet,
                    true
                )
            }
        } else {
            getinvoiceDetails()
        }
    }

    /**
     * Handler for the toolbar share icon: the same connectivity guard as onCreate, then sharePdf.
     */
    private fun callShareApi() {
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing) {
                showSnack(
                    R.string.no_internet,
                    true
                )
            }
        } else {
            sharePdf()
        }
    }

    /**
     * Sends the link as plain text through a chooser; FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the
     * chosen target be cleared from the task when the task is reset.
     */
    private fun handleShare(url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post")
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(shareIntent, "Share link!"))
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    /**
     * Inflates without a parent, hands the view to inflateContentView, then binds the ViewHolder
     * against that same view.
     */
    private fun initView() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_paid_invoicee_enter_redeem_elsaza, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with ViewPump routes this activity's view inflation through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun prepareAdapTer() {
        paymentInvoiceEnterRedeemAdapter =
            PaymentInvoiceEnterRedeemAdapter(this@PaidInvoiceEnterRedeemElsazaActivity, mOrderList,
                object : OnRecyclerItemClick {
                    override fun onRecyclerItemClick(position: Int) {

                    }
                })

        viewholders.paymentlist.adapter = paymentInvoiceEnterRedeemAdapter
    }

    private fun sharePdf() {
        // The bar is dismissed in onNext and onError; onCompleted leaves it untouched.
        customProgressBar.show(this@PaidInvoiceEnterRedeemElsazaActivity, resources.getString(R.string.please_wait))
        // The basic credential is Constant.userName and Constant.password joined by a colon and
        // passed through encode; only the Constant.pdftrue part separates this URL from the detail
        // request.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(
                Constant.userName + ":" + Constant.password
            ),
            Constant.emptyString,
            "payment-and-invoice/single-paid-and-unpaid-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentHistoryDetailAfterList.invoiceNumber + Constant.and + Constant.pdftrue + Constant.and + Constant.invoicetypepdf
        )
            .getObjectObservable(ShareResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ShareResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: ShareResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@PaidInvoiceEnterRedeemElsazaActivity)
                    // status!! and downloadLink!! throw when those fields are null; a false status
                    // only dismisses the bar and shares nothing.
                    if (response.status!!) {
                        handleShare(response.downloadLink!!)
                    }

                }

            })
    }

    private fun getinvoiceDetails() {
        customProgressBar.show(this@PaidInvoiceEnterRedeemElsazaActivity, resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(
                Constant.userName + ":" + Constant.password
            ),
            Constant.emptyString,
            "payment-and-invoice/single-paid-and-unpaid-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentHistoryDetailAfterList.invoiceNumber + Constant.and + Constant.pdf + Constant.and + Constant.invoicetypepdf
        )
            .getObjectObservable(PaidInvoiceDetailsResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PaidInvoiceDetailsResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: PaidInvoiceDetailsResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@PaidInvoiceEnterRedeemElsazaActivity)
                    // A false status shows the not-found text and hides the whole invoice
                    // container; a true status shows the container and then decides on the item
                    // list separately.
                    if (response.status!!) {
                        viewholders.tv_not_found_layout.visibility = View.GONE
                        viewholders.linear_container.visibility = View.VISIBLE
                        setCustomerData(response.paidItem)
                        // A null or empty orderDetails shows the no-items text in place of the
                        // list and leaves mOrderList with whatever it held before.
                        if (response.paidItem.orderDetails != null && response.paidItem.orderDetails.size > 0) {
                            viewholders.tv_no_item_view_found.visibility = View.GONE
                            viewholders.paymentlist.visibility = View.VISIBLE
                            // Clearing and refilling in place keeps the adapter's reference valid;
                            // for example, 3 order details become 3 rows after refreshList.
                            mOrderList.clear()
                            mOrderList.addAll(response.paidItem.orderDetails)
                            paymentInvoiceEnterRedeemAdapter.refreshList(mOrderList)
                        } else {
                            viewholders.tv_no_item_view_found.visibility = View.VISIBLE
                            viewholders.paymentlist.visibility = View.GONE
                        }
                    } else {
                        viewholders.tv_not_found_layout.visibility = View.VISIBLE
                        viewholders.linear_container.visibility = View.GONE
                    }
                }
            })

    }

    private fun setCustomerData(paymentInvoiceDetailsList: PaidItem) {
        // When the address equals Constant.emptyString, both the address text and its icon image2
        // are hidden; otherwise only the text is set and visibility is not changed.
        if (!paymentInvoiceDetailsList.customerAddress.equals(Constant.emptyString)) {
            viewholders.address.text = paymentInvoiceDetailsList.customerAddress
        } else {
            viewholders.address.visibility = View.GONE
            viewholders.image2.visibility = View.GONE
        }
        viewholders.date.text = paymentInvoiceDetailsList.invoiceDate
        // The paid date gets a fixed prefix, so a paidOn of "X" is shown as "Paid On - X".
        viewholders.duedate.text = "Paid On - " + paymentInvoiceDetailsList.paidOn
        viewholders.name.text = paymentInvoiceDetailsList.customerName
        // price and totalitem both show youPayBalance, while subtotal and discount have their own
        // fields.
        viewholders.price.text = paymentInvoiceDetailsList.youPayBalance
        viewholders.subtotalitem.text = paymentInvoiceDetailsList.subtotal
        viewholders.discountitem.text = paymentInvoiceDetailsList.discount
        viewholders.totalitem.text = paymentInvoiceDetailsList.youPayBalance
    }

    class ViewHolder(view: View) {
        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView

        @BindView(R.id.tv_no_item_view_found)
        lateinit var tv_no_item_view_found: TextView

        @BindView(R.id.date)
        lateinit var date: TextView

        @BindView(R.id.duedate)
        lateinit var duedate: TextView

        @BindView(R.id.image2)
        lateinit var image2: ImageView

        @BindView(R.id.name)
        lateinit var name: TextView

        @BindView(R.id.address)
        lateinit var address: TextView

        @BindView(R.id.price)
        lateinit var price: TextView

        @BindView(R.id.subtotalitem)
        lateinit var subtotalitem: TextView

        @BindView(R.id.discountitem)
        lateinit var discountitem: TextView

        @BindView(R.id.totalitem)
        lateinit var totalitem: TextView

        @BindView(R.id.tv_not_found_layout)
        lateinit var tv_not_found_layout: TextView

        @BindView(R.id.linear_container)
        lateinit var linear_container: LinearLayout

        init {
            ButterKnife.bind(this, view)
        }
    }
}
