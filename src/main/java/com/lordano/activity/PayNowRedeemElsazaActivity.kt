/*
 * Shows the pay-now screen for a customer's invoices, with a switch that turns point redemption on
 * or off and a list of saved payment methods. onCreate builds a pay-now-for-invoice query from the
 * signed-in user, the shared Constant flags and, for a single invoice, its number, then fetches
 * it. Each switch tap rebuilds the query and fetches again. The response fills the balance labels,
 * sets Constant.currency and Constant.dropDownHeader, and replaces mPaymentRedeemList, which the
 * adapter displays. Tapping a method stores it in Constant.mPayment and opens the drop-down
 * screen; deleting one asks for confirmation, calls the delete endpoint, then removes the row by
 * position.
 */
package com.lordano.activity

import android.content.Context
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
import com.lordano.adapter.PaynowRedeemAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.PayNowRedeemResponse
import com.lordano.apimodels.PaymentRedeemMethod
import com.lordano.apimodels.PaynowRedeemList
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dialog.ConfirmationDialog
import com.lordano.interfaces.OnConfirmationDone
import com.lordano.interfaces.OnItemDeleted
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.schedulers.Schedulers

class PayNowRedeemElsazaActivity : BaseActivity() {
    /**
     * Loaded from localPreference in onCreate. Every query dereferences its id with !!, so a
     * missing user throws as soon as a URL is built.
     */
    var user: User? = null
    lateinit var viewholders: ViewHolder
    lateinit var payNowRedeemAdapter: PaynowRedeemAdapter
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each successful
     * fetch and indexed by adapter positions for selection and deletion.
     */
    var mPaymentRedeemList = ArrayList<PaymentRedeemMethod>()
    /**
     * Redeem flag sent in this screen's queries. It starts from Constant.reedemValue and only the
     * switch changes it; Constant.reedemValue itself keeps the value the screen was opened with,
     * which setpaymentRedeem relies on.
     */
    var currentPageReedemValue: String? = ""
    /**
     * Last built query path, overwritten before every fetch.
     */
    var url: String = ""
    /**
     * Switch state; true shows the gswitch image, false the white_switchitem image.
     */
    var redeemStatus: Boolean = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.pay_now))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }

        })

        val mainComponent = MainApplication.getInstance().mainComponent
        mainComponent!!.inject(this)
        // Order matters: initView creates viewholders, which both the click setup and
        // prepareAdapTer read, so calling either first would hit an uninitialized lateinit.
        initView()
        initClickListenerpayment()
        prepareAdapTer()
        user = localPreference.initiateUser()
        // Must exist before getPaymentRedeemMethod calls show on it.
        customProgressBar = CustomProgressBar()
        currentPageReedemValue = Constant.reedemValue
        // Both branches build the same query from Constant.reedemValue and differ only in the
        // switch state. With singleInvoice set, the invoice number from Constant.paymentDetail is
        // added, giving customer_id, then the invoice part, then the redeem flag, each joined by
        // Constant.and.
        if (Constant.reedemValue.equals(Constant.yes)) {
            redeemStatus = true;
            if (Constant.singleInvoice) {
                url =
                    "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.is_redeeem + Constant.reedemValue
            } else {
                url =
                    "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.is_redeeem + Constant.reedemValue
            }
            setImageForSwitchButton(redeemStatus)
        } else {
            redeemStatus = false
            if (Constant.singleInvoice) {
                url =
                    "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.is_redeeem + Constant.reedemValue
            } else {
                url =
                    "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.is_redeeem + Constant.reedemValue
            }
            setImageForSwitchButton(redeemStatus)
        }

        // Offline, a snackbar is shown only if none is already showing, and nothing is fetched.
        // The switch handler does not check the connection and fetches on every tap.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)
        } else {
            getPaymentRedeemMethod(url)
        }
    }

    /**
     * Only changes the image; redeemStatus stays the source of truth for the switch state.
     */
    private fun setImageForSwitchButton(reedemStatus: Boolean) {
        if (reedemStatus) {
            findViewById<ImageView>(R.id.switchbutton).setImageResource(R.drawable.gswitch)
        } else {
            findViewById<ImageView>(R.id.switchbutton).setImageResource(R.drawable.white_switchitem);
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }


    /**
     * Inflates the layout without a parent and hands it to inflateContentView. The ViewHolder then
     * binds its fields against this same root, so every bound id must exist in this layout.
     */
    private fun initView() {
        val iniatedBindingview: View = LayoutInflater.from(this)
            .inflate(R.layout.activity_pay_now_redeem_elsaza, null, false)
        inflateContentView(iniatedBindingview)
        this.viewholders = ViewHolder(iniatedBindingview)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerpayment() {
        // Navigation is attached as a ripple-complete listener inside the click, so the screen
        // changes after the ripple animation finishes rather than on touch.
        viewholders.tv_paynow_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                viewholders.tv_paynow_ripple.setOnRippleCompleteListener { navigateToAddPaymentMethodDetails() }
            }

        })
        // Each tap flips redeemStatus and rebuilds url with the new flag. Turning off sends
        // Constant.is_edit_name as the redeem value, and turning on sends Constant.yes. The fetch
        // after the branch runs whichever way the switch went.
        viewholders.switchbutton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (redeemStatus) {
                    redeemStatus = false;
                    currentPageReedemValue = Constant.is_edit_name
                    if (Constant.singleInvoice) {
                        url =
                            "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.is_redeeem + currentPageReedemValue
                    } else {
                        url =
                            "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.is_redeeem + currentPageReedemValue
                    }
                    setImageForSwitchButton(redeemStatus)

                } else {
                    redeemStatus = true;
                    currentPageReedemValue = Constant.yes;
                    if (Constant.singleInvoice) {
                        url =
                            "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.invoicenumber + Constant.paymentDetail.invoiceNumber + Constant.and + Constant.is_redeeem + currentPageReedemValue
                    } else {
                        url =
                            "payment-and-invoice/pay-now-for-invoice?customer_id=" + user?.id!! + Constant.and + Constant.is_redeeem + currentPageReedemValue
                    }
                    setImageForSwitchButton(redeemStatus)

                }

                getPaymentRedeemMethod(url)
            }

        })


    }

    fun navigateToAddPaymentMethodDetails() {
        // Resets the shared Constant.fromPayment flag before opening the add-method screen.
        Constant.fromPayment = false
        navigationHelper.navigateOnly(
            this,
            AddPaymentMethodDetailsActivity::class.java
        )
    }

    /**
     * The adapter is given mPaymentRedeemList itself. Later refreshList calls pass that same list
     * after it has been changed in place.
     */
    private fun prepareAdapTer() {
        payNowRedeemAdapter =
            PaynowRedeemAdapter(this@PayNowRedeemElsazaActivity, mPaymentRedeemList, object :
                OnRecyclerItemClick {
                override fun onRecyclerItemClick(pos: Int) {
                    // The chosen method is handed over through Constant.mPayment, so it has to be
                    // set before navigating.
                    Constant.mPayment = mPaymentRedeemList.get(pos)
                    navigateToPayNowDropDown();
                }

            }, object : OnItemDeleted {
                override fun onItemDeleted(pos: Int) {
                    // Deletion waits for confirmation. The position captured here is used later
                    // both for the request and for local removal.
                    showConfirmationDialog(pos)
                }

            })
        viewholders.paymentlist.adapter = payNowRedeemAdapter
    }

    private fun navigateToPayNowDropDown() {
        navigationHelper.navigateOnly(
            this,
            PayNowDropDownElsazaActivity::class.java
        )
    }


    /**
     * Shows the progress bar, then runs the GET on the io scheduler and handles the result on the
     * main thread. The first argument is Constant.basic followed by encode applied to userName and
     * password joined by a colon.
     */
    private fun getPaymentRedeemMethod(endpoints: String) {
        customProgressBar.show(
            this@PayNowRedeemElsazaActivity,
            resources.getString(R.string.please_wait)
        )

        CustomFastNetworking.callgetApi(
            Constant.basic +
                    encode(
                        Constant.userName + ":" +
                                Constant.password
                    ),
            Constant.emptyString,
            endpoints
        )
            .getObjectObservable(PayNowRedeemResponse::class.java)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PayNowRedeemResponse> {
                // The progress bar is dismissed in every callback, so it closes whether the call
                // succeeds, fails or completes.
                override fun onCompleted() {
                    customProgressBar.dismiss()
                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(urlResponse: PayNowRedeemResponse) {
                    customProgressBar.dismiss()
                    // status is dereferenced with !!. A false status, or a null paynowRedeemList,
                    // leaves the screen as it was.
                    if (urlResponse.status!!) {
                        if (urlResponse.paynowRedeemList != null) {
                            // The labels are filled even when the method list is empty; the check
                            // below decides between the rows and the empty-state text.
                            setpaymentRedeem(urlResponse.paynowRedeemList!!)
                            Constant.paynowRedeemList = urlResponse.paynowRedeemList
                            // A null or empty method list shows tv_invoice_no_item_view and hides
                            // the list; mPaymentRedeemList is only replaced when methods are
                            // present.
                            if (urlResponse.paynowRedeemList!!.paymentRedeemMethod != null && urlResponse.paynowRedeemList!!.paymentRedeemMethod.size>0) {
                                viewholders.tv_invoice_no_item_view.visibility = View.GONE
                                viewholders.paymentlist.visibility = View.VISIBLE
                                mPaymentRedeemList.clear()
                                mPaymentRedeemList.addAll(urlResponse.paynowRedeemList!!.paymentRedeemMethod)
                                payNowRedeemAdapter.refreshList(
                                    mPaymentRedeemList
                                )
                            } else {
                                viewholders.tv_invoice_no_item_view.visibility = View.VISIBLE
                                viewholders.paymentlist.visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Picks one of three displays. If redeem is on for this screen, the redeem block shows
     * youPayBalance. If it is off now but the screen opened with redeem on, the block shows
     * yourOutstandingBalance. Otherwise only the direct balance is shown. Each case also sets
     * Constant.dropDownHeader from the balance it shows.
     */
    private fun setpaymentRedeem(paynowRedeemList: PaynowRedeemList) {
        // Set first because the contains checks below read it; a null symbol throws there through
        // !!.
        Constant.currency = paynowRedeemList.currrencySymbol
        if (currentPageReedemValue.equals(Constant.yes)) {
            viewholders.redembalancewithcurrency.setText(paynowRedeemList.yourOutstandingBalance)
            viewholders.redempointitem.setText(paynowRedeemList.redemablePoints)
            viewholders.deductionitem.setText(paynowRedeemList.deductionOnBillAmount)
            viewholders.balnaceamount.setText(paynowRedeemList.currrencySymbol + " " + paynowRedeemList.youPayBalance)
            viewholders.rl_redeem_contaner.visibility = View.VISIBLE
            viewholders.direct_balnaceamount.visibility = View.GONE

            // Avoids a doubled symbol: with symbol "$", a balance of "$ 80" is used as is, while
            // "80" becomes "$ 80". A null balance throws through !!.
            if (paynowRedeemList.youPayBalance?.contains(Constant.currency!!)!!) {
                Constant.dropDownHeader = paynowRedeemList.youPayBalance
            } else {
                Constant.dropDownHeader =
                    paynowRedeemList.currrencySymbol +
                            " " +
                            paynowRedeemList.youPayBalance
            }
        } else if (Constant.reedemValue.equals(Constant.yes)) {
            viewholders.redembalancewithcurrency.setText(paynowRedeemList.yourOutstandingBalance)
            viewholders.redempointitem.setText(paynowRedeemList.redemablePoints)
            viewholders.deductionitem.setText(paynowRedeemList.deductionOnBillAmount)
            // In this case the total line shows the outstanding balance, not youPayBalance.
            viewholders.balnaceamount.setText(paynowRedeemList.currrencySymbol + " " + paynowRedeemList.yourOutstandingBalance)
            viewholders.rl_redeem_contaner.visibility = View.VISIBLE
            viewholders.direct_balnaceamount.visibility = View.GONE

            if (paynowRedeemList.yourOutstandingBalance?.contains(Constant.currency!!)!!) {
                Constant.dropDownHeader = paynowRedeemList.yourOutstandingBalance
            } else {
                Constant.dropDownHeader =
                    paynowRedeemList.currrencySymbol +
                            " " +
                            paynowRedeemList.yourOutstandingBalance
            }


        } else {

            // Redeem off: the redeem block is hidden and only the direct balance is visible.
            viewholders.direct_balnaceamount.setText(paynowRedeemList.youPayBalance)
            if (paynowRedeemList.youPayBalance?.contains(Constant.currency!!)!!) {
                Constant.dropDownHeader = paynowRedeemList.youPayBalance
            } else {
                Constant.dropDownHeader =
                    paynowRedeemList.currrencySymbol +
                            " " +
                            paynowRedeemList.youPayBalance
            }
            viewholders.rl_redeem_contaner.visibility = View.GONE
            viewholders.direct_balnaceamount.visibility = View.VISIBLE
        }


    }

    /**
     * Opens the confirmation dialog as a fragment tagged "confirm"; only a confirmed dialog
     * triggers the delete call.
     */
    private fun showConfirmationDialog(pos: Int) {
        ConfirmationDialog(this, resources.getString(R.string.delete_message), object :
            OnConfirmationDone {
            override fun OnConfirmationSuccessFullyDone() {
                callDeleteApi(pos)
            }

        }).show(supportFragmentManager, "confirm")
    }

    /**
     * Sends a PUT to delete-method with a null body. The query carries the customer id and the
     * paymentMethodId of the row at position.
     */
    private fun callDeleteApi(position: Int) {
        customProgressBar.show(
            this@PayNowRedeemElsazaActivity,
            resources.getString(R.string.please_wait)
        )
        CustomFastNetworking.callPutApi(
            Constant.basic +
                    encode(
                        Constant.userName + ":" +
                                Constant.password
                    ),
            Constant.emptyString,
            Constant.emptyString,
            "payment/delete-method?customer_id=" + user?.id!! + Constant.and + Constant.methodId + mPaymentRedeemList.get(
                position
            ).paymentMethodId,
            null
        )
            .getObjectObservable(
                StatusObjectResponse::class.java
            )
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                // Left empty; the progress bar is closed in onNext or onError instead.
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(urlResponse: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    // On success the row is removed locally without fetching again. On failure the
                    // server message is shown as an error snackbar. message is dereferenced with
                    // !! in both cases.
                    if (urlResponse.status!!) {
                        showSnack(urlResponse.message!!, false)
                        deleteItemLocally(position)
                    } else {
                        showSnack(urlResponse.message!!, true)
                    }
                }

            })
    }


    /**
     * Removes by index, so position must still refer to the same row as when the delete was
     * confirmed.
     */
    private fun deleteItemLocally(position: Int) {
        mPaymentRedeemList.removeAt(position)
        payNowRedeemAdapter.refreshList(mPaymentRedeemList)
        // Toggles between the list and the empty-state text, as the fetch does.
        if (mPaymentRedeemList.size > 0) {
            viewholders.tv_invoice_no_item_view.visibility = View.GONE
            viewholders.paymentlist.visibility = View.VISIBLE
        } else {
            viewholders.tv_invoice_no_item_view.visibility = View.VISIBLE
            viewholders.paymentlist.visibility = View.GONE
        }
    }

    /**
     * Holds the screen's views. ButterKnife.bind in init fills every lateinit field from the given
     * root through the ViewHolder_ViewBinding class, so the fields are usable right after
     * construction.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.redembalancewithcurrency)
        lateinit var redembalancewithcurrency: TextView

        @BindView(R.id.redempointitem)
        lateinit var redempointitem: TextView

        @BindView(R.id.deductionitem)
        lateinit var deductionitem: TextView

        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView


        @BindView(R.id.tv_paynow_ripple)
        lateinit var tv_paynow_ripple: RippleView

        @BindView(R.id.tv_invoice_no_item_view)
        lateinit var tv_invoice_no_item_view: TextView

        @BindView(R.id.switchbutton)
        lateinit var switchbutton: ImageView

        @BindView(R.id.balnaceamount)
        lateinit var balnaceamount: TextView

        @BindView(R.id.direct_balnaceamount)
        lateinit var direct_balnaceamount: TextView

        @BindView(R.id.rl_redeem_contaner)
        lateinit var rl_redeem_contaner: RelativeLayout

        init {
            ButterKnife.bind(this, view)
        }
    }

}
