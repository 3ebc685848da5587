/*
 * Shows a list of redeem methods fetched for the current user and sends a tapped method to an
 * invoice or bank-selection screen. onCreate sets up the base-activity header, injects
 * dependencies, inflates the layout into a ViewHolder, builds the adapter over the shared
 * mRedeemMethodList, loads the user and requests data only when online. The request runs on an IO
 * thread and updates the list and its empty-state label on the main thread. initView must run
 * before prepareAdapTer, because the adapter is attached to the RecyclerView held by viewholders.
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
import com.lordano.interfaces.OnRecyclerItemClick

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RedeemMethodElsazaActivity : BaseActivity() {

    /**
     * The adapter gets this list, and the click handler indexes it by position. The fetch clears
     * and refills this same list instead of replacing it.
     */
    var mRedeemMethodList = arrayListOf<com.lordano.apimodels.RedeemMethodList>()
    lateinit var redeemMethodElsazaAdapter: com.lordano.adapter.RedeemMethodElsazaAdapter
    var user: com.lordano.apimodels.User? = null
    lateinit var viewholders: ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        setWelcomeText(com.lordano.util.Constant.emptyString)
        hideNotificationIcon()
        setWelcomeText(resources.getString(com.lordano.R.string.method_list_header))
        setNavOnClick { _ ->
            onBackPressed()
        }
        val mainComponent = com.lordano.MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        initView()
        prepareAdapTer()
        // The user is loaded before the request, whose query uses user?.id. With no user, the
        // template writes the text "null", as in customer_id=null.
        user = localPreference.initiateUser()
        // Created here because getMethodListDetails shows it right away.
        customProgressBar = com.lordano.customviews.CustomProgressBar()
        // When offline, no request is made and the empty-state label is never shown. A snack
        // appears unless one is already showing.
        if (networkMonitor.isConnected) getMethodListDetails()
        else {
            if (!isSnackShowing) {
                showSnack(com.lordano.R.string.no_internet, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view: View = LayoutInflater.from(this)
            .inflate(com.lordano.R.layout.activity_redeem_method_elsaza, null, false)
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

    private fun prepareAdapTer() {
        redeemMethodElsazaAdapter = com.lordano.adapter.RedeemMethodElsazaAdapter(
            this, mRedeemMethodList,
            object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                    // Both sides are lowercased, so "Redeem" and "redeem" match the same branch. A
                    // name that matches no constant does nothing.
                    when (mRedeemMethodList[position].methodName?.toLowerCase()) {
                        com.lordano.util.Constant.redeem?.toLowerCase() -> {
                            navigateToPaymentInvoice()
                        }
                        com.lordano.util.Constant.DONATE_CAUSE?.toLowerCase() -> {
                            // Stores which bank flow to use, "2" for donate and "1" for cash-out,
                            // before the bank screen is opened.
                            com.lordano.util.Constant.accountFor = "2"
                            navigateToSelectBank()
                        }
                        com.lordano.util.Constant.CASH_OUT?.toLowerCase() -> {
                            com.lordano.util.Constant.accountFor = "1"
                            navigateToSelectBank()
                        }
                        com.lordano.util.Constant.ADD_MWALLET?.toLowerCase() -> {
                            // mobile wallet has no action here
                        }
                    }
                }
            }
        )
        viewholders.recycler_method_list.adapter = redeemMethodElsazaAdapter
    }

    private fun navigateToSelectBank() {
        navigationHelper.navigateOnly(
            this,
            com.lordano.activity.SelectBankAccountElsazaActivity::class.java
        )
    }

    private fun navigateToPaymentInvoice() {
        navigationHelper.navigateOnly(this, com.lordano.activity.PaymentInvoiceElsazaActivity::class.java)
    }

    private fun getMethodListDetails() {
        customProgressBar.show(this, resources.getString(com.lordano.R.string.please_wait))
        // The auth value is Constant.basic followed by the encoded "userName:password" pair. The
        // customer id goes in the query string.
        com.lordano.api.CustomFastNetworking.callgetApi(
            com.lordano.util.Constant.basic + encode(com.lordano.util.Constant.userName + ":" + com.lordano.util.Constant.password),
            com.lordano.util.Constant.emptyString,
            "reward/get-redeem-methods?customer_id=${user?.id}"
        )
            .getObjectObservable(com.lordano.apimodels.RedeemMethodResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<com.lordano.apimodels.RedeemMethodResponse> {
                // Errors only dismiss the progress bar, so the list and label keep whatever state
                // they had before.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: com.lordano.apimodels.RedeemMethodResponse) {
                    customProgressBar.dismiss()
                    com.lordano.util.CommonMethods.hideSoftKeyboard(this@RedeemMethodElsazaActivity)
                    val status = response.status
                    // When status is false, nothing on screen changes.
                    if (status!!) {
                        // A list with items hides the label, shows the list and replaces its
                        // contents. A null or empty list does the reverse and leaves the old items
                        // in mRedeemMethodList.
                        if (response.lists != null && response.lists.size > 0) {
                            viewholders.tv_bank_listnot_found_view.setVisibility(
                                View.GONE
                            )
                            viewholders.recycler_method_list.setVisibility(View.VISIBLE)
                            mRedeemMethodList.clear()
                            mRedeemMethodList.addAll(response.lists)
                            redeemMethodElsazaAdapter.refreshList(mRedeemMethodList)
                        } else {
                            viewholders.tv_bank_listnot_found_view.setVisibility(
                                View.VISIBLE
                            )
                            viewholders.recycler_method_list.setVisibility(View.GONE)
                        }
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Binds the views from the inflated content in init, so both fields are ready as soon as the
     * holder is built.
     */
    class ViewHolder(view: View) {
        @BindView(com.lordano.R.id.recycler_method_list)
        lateinit var recycler_method_list: RecyclerView

        @BindView(com.lordano.R.id.tv_bank_listnot_found_view)
        lateinit var tv_bank_listnot_found_view: TextView

        init {
            ButterKnife.bind(this, view)

        }
    }
}
