/*
 * Shows the signed-in customer's payment history as a list. onCreate builds the toolbar and
 * content view, wires the adapter to a shared list, loads the user and, when the network is up,
 * requests payment/history for that user's id. The reply is handled on the main thread: it either
 * refills mHistoryleList in place and refreshes the adapter, or swaps the list for an empty-state
 * text. Tapping a row stores that row's Data in Constant.data and then opens
 * PaymentHistoryAfterElsazaActivity. initView must run before prepareAdapTer, and the progress bar
 * must be set before the request, because each later step uses what the earlier one creates.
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
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentHistoryAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Data
import com.lordano.apimodels.PaymentHistoryResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentHistoryElsazaActivity : BaseActivity() {

    /**
     * Built over mHistoryleList itself, so the adapter and this activity share one list instance.
     */
    lateinit var paymentHistoryAdapter: PaymentHistoryAdapter

    var user: User? = null

    lateinit var viewholders: ViewHolder

    /**
     * The list is only cleared and refilled, never replaced, so the adapter always points at the
     * current rows.
     */
    var mHistoryleList: ArrayList<Data> = java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        var string =resources.getString(R.string.payment_history)
        setWelcomeText(string)
        setNavOnClick(object:View.OnClickListener {
             override fun onClick(v: View?) {
                onBackPressed() }
        })
        // Injection happens before any use of localPreference, networkMonitor or navigationHelper
        // below.
        val mainComponent = MainApplication.instance!!.mainComponent
        mainComponent!!.inject(this)
        initView()
        prepareAdapTer()
        user = localPreference!!.initiateUser()
        setCustomProgressBar(CustomProgressBar())
        // When offline, a snack appears only if none is already up, and no request is made, so the
        // list stays empty until the screen is created again.
        if (!networkMonitor!!.isConnected()) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {
           getPaymenthistoryList()
        }
    }

    private fun prepareAdapTer() {
        paymentHistoryAdapter = PaymentHistoryAdapter(this, mHistoryleList, object:OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                // The tapped row is stored in the shared Constant.data before navigating, so it is
                // set by the time the details screen starts.
                Constant.data = mHistoryleList.get(position)

             navigateToHistoryDetails()
           }
            })
        viewholders.paymentlist.adapter = paymentHistoryAdapter
    }


    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val v = LayoutInflater.from(this)
            .inflate(R.layout.activity_payment_history_elsaza, null, false)
        inflateContentView(v)
        viewholders = ViewHolder(v)
    }

    /**
     * Wrapping the base context with ViewPump lets its inflation interceptors apply to the views
     * this activity inflates.
     */
    protected override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, navigationHelper.finish also closes this screen.
        navigationHelper!!.finish(this)
    }


    private fun getPaymenthistoryList() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The request carries Basic credentials, built by passing Constant.userName and
        // Constant.password joined by a colon through encode, and the customer id is appended to
        // the query as text. The work runs on the io scheduler and the callbacks on the main
        // thread.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, "payment/history?customer_id=" + user?.id
        )
            .getObjectObservable<PaymentHistoryResponse>(PaymentHistoryResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PaymentHistoryResponse> {
                override fun onCompleted() {

                }

                // Failures only hide the progress bar; the list and empty-state views keep
                // whatever state they had.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: PaymentHistoryResponse) {
                    customProgressBar.dismiss()
                    // A false status changes nothing on screen. With a true status, a null or
                    // empty data list shows the empty-state text instead of the list; for example,
                    // 3 returned items replace the old rows with those 3 and make the list
                    // visible.
                    if (response.status!!) {
                        if (response.data != null && response.data!!.size > 0) {
                            viewholders.tv_no_item_view.visibility = View.GONE
                            viewholders.paymentlist.visibility = View.VISIBLE
                            mHistoryleList.clear()
                            mHistoryleList.addAll(response.data!!)
                            paymentHistoryAdapter.refreshList(mHistoryleList)
                        } else {
                            viewholders.tv_no_item_view.visibility = View.VISIBLE
                            viewholders.paymentlist.visibility = View.GONE
                        }
                    }
                }
            })
    }

    fun navigateToHistoryDetails() {
        navigationHelper.navigateOnly(
            this@PaymentHistoryElsazaActivity,
            PaymentHistoryAfterElsazaActivity::class.java
        )
    }

    /**
     * Binds the list and the empty-state text from the inflated layout through ButterKnife in
     * init; the lateinit fields throw if read before that bind.
     */
    class ViewHolder(v: View) {

        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView

        @BindView(R.id.tv_no_item_view)
        lateinit var tv_no_item_view: TextView

        init {
            ButterKnife.bind(this, v)
        }
    }

}
