/*
 * Shows the payment method types a user can add, fetched from the server, and opens the card entry
 * screen when one is tapped. onCreate injects dependencies, inflates the layout into the base
 * activity's content area, binds views through ViewHolder and attaches the adapter. It then
 * fetches the list only when the network monitor reports a connection. The fetch runs on an IO
 * thread and delivers to the main thread. There it replaces the contents of the shared
 * mAddPaymentMethodList and refreshes the adapter, or shows the empty-state text when no types
 * come back. The tapped type is passed on only through Constant.selectedPaymentMethod.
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
import com.lordano.adapter.AddPaymentMehodAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AddNewPaymentMethodDetail
import com.lordano.apimodels.AddNewPaymentMethodDetailsResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddPaymentMethodDetailsActivity : BaseActivity() {
    lateinit var viewholders : ViewHolder
    /**
     * This is the same list instance handed to the adapter in prepareAdapTer. Later it is filled
     * in place rather than replaced.
     */
    var mAddPaymentMethodList = ArrayList<AddNewPaymentMethodDetail>()
    var user : User ?= null

    lateinit var addPaymentMehodAdapter: AddPaymentMehodAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.add_pay_head))
        setNavOnClick(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onBackPressed()
            }

        })
        // This must run before localPreference and navigationHelper are used below. initView must
        // also come before prepareAdapTer, which reads viewholders.
        MainApplication.instance.mainComponent!!.inject(this)
        initView()
        initClickListenerpaymentdetails()
        prepareAdapTer()
        user = localPreference.initiateUser()
        // It is created before the fetch at the end of onCreate, which shows it.
        customProgressBar = CustomProgressBar()
        // When offline no request is made, and onResume does not fetch, so the list stays empty
        // for this activity instance.
        if (!networkMonitor.isConnected) {
            if(!isSnackShowing){
                showSnack(R.string.no_internet, true)
            }
        } else {
            getPaymentMethodDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_add_payment_method_details, null, false)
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

    private fun initClickListenerpaymentdetails(){

    }


    private fun prepareAdapTer(){
        addPaymentMehodAdapter = AddPaymentMehodAdapter(this, mAddPaymentMethodList, object : OnRecyclerItemClick{
            override fun onRecyclerItemClick(mPos: Int) {
                // Only the first character of the tapped title is stored; for example, a title
                // "Card" gives "C".
                Constant.selectedPaymentMethod = mAddPaymentMethodList.get(mPos).paymentMethodTypeTitle!!.substring(0, 1)
                navigateToAddCard()
            }
        })
        viewholders.recycler_add_payment_list.adapter = addPaymentMehodAdapter
    }

    private  fun navigateToAddCard(){
        navigationHelper.navigateOnly(this, AddPaymentCardActivity::class.java)
    }

    private fun getPaymentMethodDetails(){
        customProgressBar.show(this,resources.getString(R.string.please_wait))
        // The first argument joins Constant.basic with the encoded "userName:password" pair, and
        // the session token is sent in the query string.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "payment/get-method-type?token=" + Constant.token)
            .getObjectObservable(AddNewPaymentMethodDetailsResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AddNewPaymentMethodDetailsResponse> {
                override fun onCompleted() {

                }

                // Failures only hide the progress bar; both views keep whatever they showed
                // before.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: AddNewPaymentMethodDetailsResponse) {
                    customProgressBar.dismiss()
                    // A false status leaves the list and both views as they were.
                    if (response.status!!) {
                        // A null list and an empty list are both treated as no payment types and
                        // show the empty-state text.
                        if (response.addnewpaymentMethoddetaillist!= null && response.addnewpaymentMethoddetaillist!!.size > 0){
                            viewholders.tv_no_add_payment_method.visibility = View.GONE
                            viewholders.recycler_add_payment_list.visibility = View.VISIBLE
                            mAddPaymentMethodList.clear()
                            mAddPaymentMethodList.addAll(response.addnewpaymentMethoddetaillist!!)
                            addPaymentMehodAdapter.refreshList(mAddPaymentMethodList)
                        }else{
                            viewholders.tv_no_add_payment_method.visibility = View.VISIBLE
                            viewholders.recycler_add_payment_list.visibility = View.GONE
                        }

                    }
                }
            })
    }

    /**
     * Binds the two views from the content view that initView inflated; it is built once, in
     * initView.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.recycler_add_payment_list) lateinit var recycler_add_payment_list: RecyclerView
        @BindView(R.id.tv_no_add_payment_method) lateinit var tv_no_add_payment_method: TextView
        init {
            ButterKnife.bind(this, view)
        }
    }
}
