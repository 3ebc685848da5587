/*
 * Shows the signed-in customer's saved payment methods, lets them delete one after confirming, and
 * opens the add-method screen. onCreate must run its steps in order: the content view and
 * ViewHolder come first, then the click listener and adapter that use them, then the user and
 * progress bar that the network calls need. mPaymentMethodList is the one list shared by the
 * fetch, the delete and the adapter. It is filled in place from the get-method response and shrunk
 * in place after a delete succeeds. After each change the list or the empty-state text is shown,
 * depending on how many items remain.
 */
package com.lordano.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PaymentMethodAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.PaymentMethodList
import com.lordano.apimodels.PaymentMethodResponse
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Screen content is inflated into the base class frame, not set with setContentView.
 */
class PaymentMethodActivity : BaseActivity() {

    lateinit var paymentMehodAdapter: PaymentMethodAdapter
    var user: User? = null
    lateinit var viewholders: ViewHolder
    /**
     * Filled and emptied in place, so this reference stays the one given to the adapter in
     * prepareAdapTer.
     */
    var mPaymentMethodList: java.util.ArrayList<PaymentMethodList> = java.util.ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        val string =resources.getString(R.string.pay_head)
        setWelcomeText(string)

        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@PaymentMethodActivity.onBackPressed()
            }
        })

        // Injection runs before anything reads networkMonitor, localPreference or
        // navigationHelper, which are not assigned in this class.
        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        // initView must come before initClickListenerpayment and prepareAdapTer, because both read
        // the lateinit viewholders.
        initView()
        initClickListenerpayment()
        prepareAdapTer()
        // user and customProgressBar are set before getPaymentMethod, which uses both with !!.
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        // When offline nothing is fetched, so the list stays empty and only the snack is shown;
        // isSnackShowing stops a second snack from stacking on the first.
        if (!networkMonitor!!.isConnected()) {
            if (!isSnackShowing()) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            getPaymentMethod()
        }
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    @SuppressLint("InflateParams")
    private fun initView() {

        // create object of the view of this activity
        val view: View
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent, which is why InflateParams is suppressed; inflateContentView
        // then attaches it.
        view = inflater.inflate(R.layout.activity_payment_method, null, false)


        //add this view to main frame of base class
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept inflation for every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper!!.finish(this)
    }

    private fun initClickListenerpayment() {
        // A click only registers the ripple-complete listener, so navigation happens from the
        // ripple callback, not from the click itself.
        viewholders.tv_no_payment_method_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewholders.tv_no_payment_method_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
                    override fun onComplete(rippleView: RippleView?) {
                        navigateToAddPaymentMethodDetails()
                    }
                })
            }
        })
    }

    internal fun navigateToAddPaymentMethodDetails() {

        Constant.fromPayment = true

        navigationHelper!!.navigateOnly(this, AddPaymentMethodDetailsActivity::class.java)

    }

    private fun prepareAdapTer() {
        // Row clicks are ignored; a delete request from a row goes through the confirmation dialog
        // before any network call.
        paymentMehodAdapter = PaymentMethodAdapter(this, mPaymentMethodList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                // item clicks are not handled on this screen
            }
        }, object : OnItemDeleted {
            override fun onItemDeleted(item: Int) {
                showConfirmationDialog(item)
            }
        })
        viewholders.paymentlist.adapter = paymentMehodAdapter
    }

    private fun showConfirmationDialog(position: Int) {

        // The position is captured when delete is tapped and used unchanged once the user
        // confirms.
        ConfirmationDialog(this, resources.getString(R.string.delete_message), object : OnConfirmationDone {
            override fun OnConfirmationSuccessFullyDone() {

                callDeleteApi(position)

            }
        }).show(supportFragmentManager, "confirm")
    }

    private fun callDeleteApi(position: Int) {


        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // Sends a PUT with an authorization value built from Constant.basic and the encoded
        // userName:password pair. The query is the customer id, then Constant.and and
        // Constant.methodId, then the paymentMethodId of the item at position.
        CustomFastNetworking.callPutApi(Constant.basic + encode(Constant.userName + ":" + Constant.password)
                ,Constant.emptyString
                ,Constant.emptyString, "payment/delete-method?customer_id="
                        + user?.id!! + Constant.and + Constant.methodId +
                mPaymentMethodList[position].paymentMethodId, null).getObjectObservable(StatusObjectResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<StatusObjectResponse> {
                    override fun onCompleted() {

                    }

                    // On a failed request the progress bar is dismissed and nothing else happens:
                    // no message is shown and the list is left as it was.
                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onNext(model: StatusObjectResponse) {
                        customProgressBar!!.dismiss()
                        // The item is only removed locally once the server reports success, and
                        // model.message is shown in either case.
                        if (model.status!!) {
                            showSnack(model.message!!, false)
                            deleteItemLocally(position)
                        } else {
                            showSnack(model.message!!, true)
                        }
                    }

                })
    }

    /**
     * Example: with 3 items, deleting position 1 leaves 2, so the list stays visible. Deleting the
     * only item leaves 0, so the empty-state text replaces the list.
     */
    private fun deleteItemLocally(position: Int) {
        mPaymentMethodList.removeAt(position)
        paymentMehodAdapter.refreshList(mPaymentMethodList)
        if (mPaymentMethodList.size > 0) {
            viewholders.tv_payment_no_item_view.visibility = View.GONE
            viewholders.paymentlist.visibility = View.VISIBLE

        } else {
            viewholders.tv_payment_no_item_view.visibility = View.VISIBLE
            viewholders.paymentlist.visibility = View.GONE
        }
    }


    private fun getPaymentMethod() {

        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // Builds the same authorization value as the delete call, with the customer id as the only
        // query value.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "payment/get-method?customer_id=" + user?.id!!)
                .getObjectObservable(PaymentMethodResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<PaymentMethodResponse> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onNext(model: PaymentMethodResponse) {
                        customProgressBar!!.dismiss()
                        if (model.status!!) {
                            if (model.paymentmethodlist != null && model.paymentmethodlist?.size!! > 0) {
                                viewholders.tv_payment_no_item_view.visibility = View.GONE
                                viewholders.paymentlist.visibility = View.VISIBLE
                                // Cleared before addAll, so a repeated fetch replaces the items
                                // instead of appending duplicates.
                                mPaymentMethodList.clear()
                                mPaymentMethodList.addAll(model.paymentmethodlist!!)
                                paymentMehodAdapter.refreshList(mPaymentMethodList)
                            } else {
                                viewholders.tv_payment_no_item_view.visibility = View.VISIBLE
                                viewholders.paymentlist.visibility = View.GONE
                            }
                        } else {
                            viewholders.tv_payment_no_item_view.visibility = View.VISIBLE
                            viewholders.paymentlist.visibility = View.GONE
                        }
                    }
                })

    }

    /**
     * ButterKnife binds the three annotated fields from the inflated layout during construction,
     * so the layout must contain all three ids.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.paymentlist)
        lateinit var paymentlist: RecyclerView

        @BindView(R.id.tv_no_payment_method_ripple)
        lateinit var tv_no_payment_method_ripple: RippleView

        @BindView(R.id.tv_payment_no_item_view)
        lateinit var tv_payment_no_item_view: TextView

        init {
            ButterKnife.bind(this, view)
        }


    }
}
