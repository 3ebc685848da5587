/*
 * Shows one invoice's details and lets the user share it or go on to pay it. On creation the
 * screen inflates its layout, binds the views, builds the list adapter and, when the network is
 * up, fetches the invoice with a GET request. The response fills the header fields through
 * setCustomerData and the order rows through mOrderList. The toolbar share icon calls the same
 * endpoint with an extra pdf segment and passes the returned download link to a share chooser. The
 * invoice number comes from the shared Constant.paymentDetail, so it must be set before this
 * screen opens.
 */
package com.lordano.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentInvoiceDetailsAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.OrderDetail
import com.lordano.apimodels.PaymentInvoiceDeatilsResponse
import com.lordano.apimodels.PaymentInvoiceDetailsList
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

/**
 * Screen for a single invoice; the toolbar icons, views and adapter are all set up in onCreate
 * before any network call starts.
 */
class PaymentInvoiceDetailsActivity : BaseActivity() {
    /**
     * Assigned in initView; prepareAdapTer and initClickListenerPay read it, so initView has to
     * run before them.
     */
    lateinit var viewholders: ViewHolder


    lateinit var paymentInvoiceDetailsAdapter: PaymentInvoiceDetailsAdapter
    var user: User? = null
    /**
     * Backing list handed to the adapter; each successful fetch clears and refills it.
     */
    var mOrderList: ArrayList<OrderDetail> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setCustomIcon(R.drawable.share)
        setCustomIconOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callShareApi()
            }

        })
        // The title is set only when the shared invoice number is non-null; otherwise the default
        // title stays.
        val invoiceNumber = Constant.paymentDetail.invoiceNumber
        if (invoiceNumber != null) {
            setWelcomeText(invoiceNumber)
        }
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })
        // Injection runs before initView and before the later uses of localPreference,
        // networkMonitor and navigationHelper.
        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        initView()


        prepareAdapTer()
        initClickListenerPay()


        // The user is loaded before getinvoiceDetails because the request URL dereferences
        // user?.id with !!.
        user = localPreference.initiateUser()
        // The progress bar must be set here, since both network methods call
        // customProgressBar.show first.
        setCustomProgressBar(CustomProgressBar())
        // When offline, no fetch is made and no retry is scheduled; the snack is shown only if one
        // isn't already visible, so messages don't stack.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing()) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            getinvoiceDetails()

        }
    }

    private fun callShareApi() {
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing()) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            sharePdf()

        }

    }

    /**
     * Sends the link as plain text through a system chooser; FLAG_ACTIVITY_NEW_DOCUMENT lets the
     * share target open as its own document task.
     */
    private fun handleShare(url: String) {

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post")
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(shareIntent, "Share link!"))
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent; inflateContentView is what places it in the activity.
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_payment_invoice_details, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    /**
     * The nav icon also routes here, so both back paths end with navigationHelper.finish after the
     * default handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)

    }


    private fun initClickListenerPay() {
        // The completion listener is attached on click, so navigation waits until the ripple
        // animation ends.
        viewholders.tv_paynow_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewholders.tv_paynow_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: RippleView) {
                        // Set in shared Constant state before navigating, so it is already true
                        // when PayNowRedeemElsazaActivity starts.
                        Constant.singleInvoice=true
                      navigateToRedeempayNow()
                    }

                })

            }

        })


    }


    //method to prepare adapter
    private fun prepareAdapTer() {
        // Item clicks are ignored. The adapter starts with the same mOrderList instance that
        // getinvoiceDetails later refills.
        paymentInvoiceDetailsAdapter = PaymentInvoiceDetailsAdapter(this, mOrderList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {

            }

        })

        viewholders.paymentlist.setAdapter(paymentInvoiceDetailsAdapter)
    }


    /**
     * Builds the same query as getinvoiceDetails but adds the Constant.pdftrue segment and parses
     * a ShareResponse. A false status or an error only dismisses the progress bar, with no message
     * shown.
     */
    private fun sharePdf() {


        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The auth value is Constant.basic followed by encode of userName and password joined with
        // a colon. Query parameters are joined with Constant.and.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString,
                "payment-and-invoice/single-paid-and-unpaid-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.pdftrue + Constant.and + Constant.invoicetype)
                .getObjectObservable(ShareResponse::class.java)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ShareResponse> {
                    override fun onNext(invoiceDetailsResponse: ShareResponse) {
                        customProgressBar.dismiss()

                        // A null status would throw here, because of the !! operator.
                        val status: Boolean = invoiceDetailsResponse.status!!
                        if (status) {
                            val downloadLink: String? = invoiceDetailsResponse.downloadLink

                            handleShare(downloadLink!!)
                        }


                    }


                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()

                    }

                    override fun onCompleted() {}
                })


    }


    //method to call invoice  api
    private fun getinvoiceDetails() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))

        // Shares the path and header with sharePdf; it differs only in lacking the pdf segment and
        // in parsing a PaymentInvoiceDeatilsResponse.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString,
                "payment-and-invoice/single-paid-and-unpaid-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.invoicetype)
                .getObjectObservable(PaymentInvoiceDeatilsResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<PaymentInvoiceDeatilsResponse> {
                    override fun onNext(invoiceDetailsResponse: PaymentInvoiceDeatilsResponse) {
                        customProgressBar.dismiss()
                        // The keyboard is hidden once the response arrives, whatever the outcome.
                        CommonMethods.hideSoftKeyboard(this@PaymentInvoiceDetailsActivity)
                        val status: Boolean = invoiceDetailsResponse.status!!
                        // A true status with a non-null details object fills the screen. Anything
                        // else shows the not-found text and hides the whole container.
                        if (status && invoiceDetailsResponse.paymentinvoicedetailslist != null) {
                                viewholders.tv_not_found_layout.visibility = View.GONE
                                setCustomerData(invoiceDetailsResponse.paymentinvoicedetailslist)
                                // A null or empty order list hides only the recycler; the customer
                                // header above it is still filled.
                                if (invoiceDetailsResponse.paymentinvoicedetailslist.orderDetailsList!=null&&invoiceDetailsResponse.paymentinvoicedetailslist.orderDetailsList.size > 0) {
                                    viewholders.paymentlist.visibility = View.VISIBLE

                                    // Clearing first makes a repeat fetch replace the rows instead
                                    // of appending duplicates.
                                    mOrderList.clear()
                                    mOrderList.addAll(invoiceDetailsResponse.paymentinvoicedetailslist.orderDetailsList)
                                    paymentInvoiceDetailsAdapter.refreshList(mOrderList)

                                } else {
                                    viewholders.paymentlist.visibility = View.GONE
                                }

                        } else {

                            viewholders.tv_not_found_layout.visibility = View.VISIBLE
                            viewholders.linear_container.visibility = View.GONE

                        }


                    }




                    // A failed request only dismisses the progress bar; the views keep whatever
                    // state they had.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()

                    }

                    override fun onCompleted() {}
                })


    }


    /**
     * Copies the invoice header values into the bound text views.
     */
    private fun setCustomerData(paymentInvoiceDetailsList: PaymentInvoiceDetailsList) {


        // An address equal to Constant.emptyString hides both the address text and image2, which
        // sits beside it.
        if (!paymentInvoiceDetailsList.customerAddress.equals(Constant.emptyString)) {
            viewholders.address.text = paymentInvoiceDetailsList.customerAddress
        } else {
            viewholders.address.visibility = View.GONE
            viewholders.image2.visibility = View.GONE
        }



        viewholders.date.text = paymentInvoiceDetailsList.invoiceDate
        // For example, a dueDate of "12 May" shows as "Due date - 12 May".
        viewholders.duedate.text = "Due date - " + paymentInvoiceDetailsList.dueDate
        viewholders.name.text = paymentInvoiceDetailsList.customerName
        // The price field and subtotalitem both show subtotal; the total row shows youPayBalance
        // instead.
        viewholders.price.text = paymentInvoiceDetailsList.subtotal

        viewholders.subtotalitem.text = paymentInvoiceDetailsList.subtotal
        viewholders.discountitem.text = paymentInvoiceDetailsList.discount
        viewholders.totalitem.text = paymentInvoiceDetailsList.youPayBalance


    }

    fun navigateToRedeempayNow() {

        navigationHelper.navigateOnly(this, PayNowRedeemElsazaActivity::class.java)


    }


    class ViewHolder(view: View) {
        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.tv_paynow_ripple)
        lateinit var tv_paynow_ripple: RippleView

        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView

        @BindView(R.id.linear_container)
        lateinit var linear_container: RelativeLayout

        @BindView(R.id.image2)
        lateinit var image2: ImageView


        @BindView(R.id.date)
        lateinit var date: TextView

        @BindView(R.id.duedate)
        lateinit var duedate: TextView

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

        /**
         * Made visible only when the status is false or the details object is null.
         */
        @BindView(R.id.tv_not_found_layout)
        lateinit var tv_not_found_layout: TextView


    }


}
