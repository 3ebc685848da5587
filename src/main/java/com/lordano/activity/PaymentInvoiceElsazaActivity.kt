/*
 * Shows a customer's pending invoices together with a balance and redeem summary fetched from the
 * server. onCreate inflates and binds the layout into ViewHolder before the adapter and click
 * listener are wired, because both read viewholders. It then requests the list only when the
 * network is connected. A successful response fills the header through setpaymentInvoiceData and
 * refills mPaymentInvoiceList, which the adapter shares, and a row tap copies the chosen
 * PaymentDetail into Constant.paymentDetail before the details screen opens. Other screens open
 * through navigationHelper, and shared Constant fields such as singleInvoice and reedemValue are
 * set before or alongside that navigation.
 */
package com.lordano.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentInvoiceListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Lists
import com.lordano.apimodels.PaymentDetail
import com.lordano.apimodels.PaymentInvoiceListResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentInvoiceElsazaActivity : BaseActivity() {
    lateinit var paymentInvoiceListAdapter: PaymentInvoiceListAdapter
    lateinit var popup: PopupWindow
    private var user: User? = null
    lateinit var viewholders : ViewHolder
    /**
     * Backing list handed to the adapter and read by the row-click handler; it is cleared and
     * refilled in place, so both keep seeing the same instance.
     */
    var mPaymentInvoiceList: ArrayList<PaymentDetail> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        setCustomIcon(R.drawable.menu)
        setCustomIconOnClick {
            displayPopUpWindow(viewHolder.custom_icon)
        }
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.payment_invoice_heading))
        setNavOnClick {

            onBackPressed()

        }
        // Injection comes before the reads of localPreference and networkMonitor below, since
        // those fields are filled by it.
        MainApplication.getInstance().mainComponent!!.inject(this)
        // initView must run before the next two calls, which read the lateinit viewholders and
        // would throw UninitializedPropertyAccessException otherwise.
        initView()
        initClickListenerPaymentInvoice()
        prepareAdapTer()
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        // When offline, a snack is shown only if none is already showing, and the list request is
        // not made from here.
        if (!networkMonitor.isConnected()) {
            if (!isSnackShowing()) showSnack(R.string.no_internet, true)
        } else
            getPaymentinvoiceDetailList()

    }

    private fun initClickListenerPaymentInvoice() {
        viewholders.b1.setOnClickListener {

            navigateToReedemPaynow()

        }

    }

    private fun navigateToReedemPaynow() {
        // Constant.singleInvoice is a shared static value, so false stays in place for later
        // readers until other code changes it.
        Constant.singleInvoice=false
        navigationHelper.navigateOnly(this,PayNowRedeemElsazaActivity::class.java)

    }

    private fun displayPopUpWindow(anchorView: View) {
        // Each tap builds a new PopupWindow and reassigns popup, so the field holds only the
        // latest one.
        popup = PopupWindow(this)
        var layout: View = layoutInflater.inflate(R.layout.popup_content_for_payment_invoice, null)
        var text = layout.findViewById<TextView>(R.id.tv_payment_method)
        popup.contentView = layout

        // Both options dismiss the popup before navigating, so it does not stay over the activity.
        text.setOnClickListener {
            popup.dismiss()

            navigateToPaymentMethod()
        }

        var textPayment = layout.findViewById<TextView>(R.id.tv_payment_history)
        popup.contentView = layout

        textPayment.setOnClickListener {
            popup.dismiss()
            navigateToPyamentHistory()

        }

        // Both dimensions use WRAP_CONTENT, so the popup is sized to the inflated layout.
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = WindowManager.LayoutParams.WRAP_CONTENT

        // Closes the popup window when touch outside of it - when looses focus
        popup.isOutsideTouchable = true

        // Show anchored below the given view
        popup.showAsDropDown(anchorView)
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    private fun initView() {
        // Inflated with no parent and without attaching; inflateContentView then places it, and
        // the ViewHolder is bound to this same view.
        var view = LayoutInflater.from(this).inflate(R.layout.activity_payment_invoice_elsaza, null, false)
        inflateContentView(view)
        viewholders= ViewHolder(view)
    }


    /**
     * Holds the header, list and empty-state views; the init block fills every lateinit field
     * through the generated binding class, so the fields are usable as soon as the constructor
     * returns.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.tv_pay_now_ripple)
        lateinit var tv_pay_now_ripple: RippleView
        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView
        @BindView(R.id.linear_container)
        lateinit var linear_container: LinearLayout
        @BindView(R.id.tv_invoice_no_item_view)
        lateinit var tv_invoice_no_item_view: TextView
        @BindView(R.id.tv_not_found_layout)
        lateinit var tv_not_found_layout: TextView
        @BindView(R.id.name)
        lateinit var name: TextView
        @BindView(R.id.address)
        lateinit var address: TextView
        @BindView(R.id.profileimage)
        lateinit var profileimage: ImageView
        @BindView(R.id.blanaceamount)
        lateinit var blanaceamount:TextView
        @BindView(R.id.image2)
        lateinit var image2:ImageView
        @BindView(R.id.outbalance)
        lateinit var outbalance:TextView
        @BindView(R.id.redembalancewithcurrency)
        lateinit var redembalancewithcurrency:TextView
        @BindView(R.id.redempointitem)
        lateinit var redempointitem:TextView
        @BindView(R.id.redeem_contaner)
        lateinit var redeem_contaner:RelativeLayout
        @BindView(R.id.deductionitem)
        lateinit var deductionitem:TextView
        @BindView(R.id.b1)
        lateinit var b1:TextView
        init {
            ButterKnife.bind(this, view)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // navigationHelper.finish runs after the default back handling.
        navigationHelper.finish(this)
    }

    fun navigateToPyamentHistory(){
        navigationHelper.navigateOnly(this,PaymentHistoryElsazaActivity::class.java)

    }


    private fun prepareAdapTer() {
        paymentInvoiceListAdapter = PaymentInvoiceListAdapter(this,
            mPaymentInvoiceList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                    // position indexes mPaymentInvoiceList, the list the adapter was given and
                    // later refreshed with, so a tapped row maps to the matching PaymentDetail.
                    var paymentDetail: PaymentDetail = mPaymentInvoiceList.get(position)
                    Constant.paymentDetail = paymentDetail
                    navigateToInvoiceDetails()
                }
            })
        viewholders.paymentlist.adapter=(paymentInvoiceListAdapter)

    }


    private fun getPaymentinvoiceDetailList() {

        // The progress dialog is dismissed in both onNext and onError, so each outcome closes it.
        customProgressBar.show(this, resources.getString(R.string.please_wait))


        // Basic auth header built from the stored API credentials
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "payment-and-invoice/multiple-pending-invoice?customer_id=${user?.id}"
        ).getObjectObservable(PaymentInvoiceListResponse::class.java).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Observer<PaymentInvoiceListResponse> {
                // Nothing happens on completion, because onNext already handles the single
                // response.
                override fun onCompleted() {}

                // On failure the progress dialog is closed and the not-found view replaces the
                // container, as for a false status.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                    viewholders.tv_not_found_layout.visibility = View.VISIBLE
                    viewholders.linear_container.visibility = View.GONE
                }

                // The request is subscribed on the io scheduler and observed on the main thread,
                // so the view changes in these callbacks happen on the UI thread.
                override fun onNext(response: PaymentInvoiceListResponse) {
                    customProgressBar.dismiss()
                    var status = response.status
                    // Success needs both a true status and a non-null lists; any other response
                    // falls to the else branch, which shows the not-found view instead of the
                    // container.
                    if (status!! && response.lists != null) {
                        viewholders.tv_not_found_layout.visibility = View.GONE
                        viewholders.linear_container.visibility = View.VISIBLE
                        // The header is filled even when there are no invoice rows, so the summary
                        // still shows in the empty case.
                        setpaymentInvoiceData(response.lists!!)
                        // A null or empty paymentDetails keeps the header but swaps the list for
                        // the "no item" view.
                        if (response.lists!!.paymentDetails != null && response!!.lists!!.paymentDetails!!.size > 0) {
                            viewholders.tv_invoice_no_item_view.visibility = View.GONE
                            viewholders.paymentlist.visibility = View.VISIBLE
                            mPaymentInvoiceList.clear()
                            // clear followed by addAll replaces the contents, and filterNotNull
                            // drops null entries, for example [a, null, b] becomes [a, b], so
                            // click positions line up with the rows shown.
                            mPaymentInvoiceList.addAll(response.lists!!.paymentDetails!!.filterNotNull())
                            paymentInvoiceListAdapter.refreshList(mPaymentInvoiceList)
                        }
                        else{
                            viewholders.tv_invoice_no_item_view.visibility = View.VISIBLE
                            viewholders.paymentlist.visibility = View.GONE

                        }
                    } else {
                        viewholders.tv_not_found_layout.visibility = View.VISIBLE
                        viewholders.linear_container.visibility = View.GONE

                    }
                }
            })
    }

    /**
     * Fills the header from one Lists object: name, button text, address row, balance figures,
     * redeem section and profile image.
     */
    private fun setpaymentInvoiceData(response: Lists) {
        viewholders.name.setText(response.customerName)
        viewholders.b1.setText(response.button)

        // The address row and its icon are used only when customerAddress differs from
        // Constant.emptyString; otherwise both are hidden.
        if(response.customerAddress!=Constant.emptyString){
            viewholders.image2.visibility=View.VISIBLE
            viewholders.address.setText(response.customerAddress)
        }

        else
        {
            viewholders.address.visibility=View.GONE
            viewholders.image2.visibility=View.GONE
        }

        // When isRedeem equals Constant.yes, the redeem block is shown and the main amount becomes
        // youPayBalance labelled "you pay"; otherwise the block is hidden and the main amount
        // shows the outstanding balance.
        if(response.isRedeem==Constant.yes) {
            viewholders.redeem_contaner.visibility=View.VISIBLE
            viewholders.redembalancewithcurrency.setText(response.yourOutstandingBalanceWithCurrency)
            viewholders.redempointitem.setText(response.redemablePoints)
            viewholders.deductionitem.setText(response.deductionOnBill)
            viewholders.blanaceamount.setText(response.youPayBalance.toString())
            viewholders.outbalance.setText(resources.getString(R.string.you_pay))

        }
        else
        {
            viewholders.redeem_contaner.visibility=View.GONE
            viewholders.blanaceamount.setText(response.yourOutstandingBalanceWithCurrency)

        }

        // The redeem flag is kept in shared static state, so other code can read it after this
        // screen is left.
        Constant.reedemValue=response.isRedeem
        // The image loads at original size, shows a quarter-size thumbnail first, and uses the
        // user drawable until the load ends, decoded as ARGB_8888 and center-cropped.
        Glide.with(this).load(response.customerImage).override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f).placeholder(R.drawable.user).format(DecodeFormat.PREFER_ARGB_8888).centerCrop().listener(object :
                RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure, progressBar1 is looked up on the activity and hidden; returning
                    // false leaves Glide's own failure handling on the target in place.
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar1)
                    progressBar.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on profileimage itself.
                    return false
                }
            }).into(viewholders.profileimage)

    }

    fun navigateToInvoiceDetails(){
        navigationHelper.navigateOnly(this,PaymentInvoiceDetailsActivity::class.java)

    }

    fun navigateToPaymentMethod(){
        navigationHelper.navigateOnly(this,PaymentMethodActivity::class.java)

    }


}
