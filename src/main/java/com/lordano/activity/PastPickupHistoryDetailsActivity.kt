/*
 * Shows the pickup detail rows for the date held in Constant.selectedDate. onCreate sets up the
 * shared screen header, injects dependencies, inflates the layout and attaches an adapter over an
 * empty list. It requests the rows only when the network monitor reports a connection. The
 * response arrives on the main thread, where the shared list is refilled and either the list or
 * one of two message views is shown.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.PastPickupHistoryDetailsAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.PickupHistoryDetailsResponse
import com.lordano.apimodels.Success
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PastPickupHistoryDetailsActivity : BaseActivity() {
    var user: User? = null
    /**
     * Backing list handed to the adapter; it is refilled in place and never reassigned, so the
     * adapter and this activity keep seeing the same list.
     */
    var pasthistorydetailslist: ArrayList<Success> = ArrayList()
    lateinit var viewholders: ViewHolder
    lateinit var pastPickupHistoryDetailsAdapter: PastPickupHistoryDetailsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.my_pickups_detail))
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })

        val mainComponent = MainApplication.getInstance().mainComponent
        // mainComponent is asserted non-null, so a missing component throws here before any view
        // is built.
        mainComponent!!.inject(this@PastPickupHistoryDetailsActivity)
        // Must run before prepareDetailsAdapTer, which reads the lateinit viewholders set here.
        initView()
        prepareDetailsAdapTer()
        user = localPreference.initiateUser()
        // Created before the fetch because gethistoryDetailsList shows it straight away.
        customProgressBar = CustomProgressBar()
        // When offline no request is made and the list stays empty; the snackbar is skipped if one
        // is already showing.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            gethistoryDetailsList()
        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent and then placed into the base activity's content area by
        // inflateContentView.
        val view = LayoutInflater.from(this@PastPickupHistoryDetailsActivity)
            .inflate(R.layout.activity_past_pickup_history_details, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The superclass back handling runs first, then navigationHelper.finish is also called for
        // this activity.
        navigationHelper.finish(this@PastPickupHistoryDetailsActivity)
    }

    private fun prepareDetailsAdapTer() {
        pastPickupHistoryDetailsAdapter =
            PastPickupHistoryDetailsAdapter(
                this@PastPickupHistoryDetailsActivity,
                pasthistorydetailslist,
                object : OnRecyclerItemClick {
                    override fun onRecyclerItemClick(index: Int) {
                        // Detail rows have no click action
                    }
                })
        viewholders.recycler_past_pickup_history_details.adapter = pastPickupHistoryDetailsAdapter
    }

    private fun gethistoryDetailsList() {
        customProgressBar.show(this@PastPickupHistoryDetailsActivity, resources.getString(R.string.please_wait))
        // The first argument joins Constant.basic with the encoded "userName:password" pair. The
        // body is built from the user id and the selected date, and user?.id!! throws if no user
        // was loaded or its id is null.
        val networking = CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/total-Pickup-details",
            JsonObjectCreator.prepareMyPickupHistoryDetailsJsonObject(user?.id!!, Constant.selectedDate))
        // The network call runs on an IO thread, and the callbacks run on the main thread so they
        // can change views.
        networking.getObjectObservable(PickupHistoryDetailsResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PickupHistoryDetailsResponse> {
                override fun onError(e: Throwable) {
                    // On failure only the progress bar is dismissed; the views keep whatever
                    // visibility they had.
                    customProgressBar.dismiss()
                    Log.i("", "")
                }

                override fun onNext(pickupHistoryDetailsResponse: PickupHistoryDetailsResponse) {
                    customProgressBar.dismiss()
                    // A null status throws here. A false status shows tv_past and leaves the list
                    // views untouched.
                    if (pickupHistoryDetailsResponse.status!!) {
                        viewholders.tv_past.visibility =View.GONE
                        // A null or empty success list shows tv_past_pickup_history and hides the
                        // recycler.
                        if (pickupHistoryDetailsResponse.success != null && pickupHistoryDetailsResponse.success.size > 0) {
                            viewholders.tv_past_pickup_history.visibility =View.GONE
                            viewholders.recycler_past_pickup_history_details.visibility =View.VISIBLE

                            // Clearing before adding replaces the rows rather than appending, so a
                            // response of 2 rows after an earlier one of 3 leaves exactly 2.
                            pasthistorydetailslist.clear()
                            pasthistorydetailslist.addAll(pickupHistoryDetailsResponse.success)
                            pastPickupHistoryDetailsAdapter.refreshList(pasthistorydetailslist)
                        } else {
                            viewholders.tv_past_pickup_history.visibility =View.VISIBLE
                            viewholders.recycler_past_pickup_history_details.visibility =View.GONE

                        }

                    } else {
                        viewholders.tv_past.visibility =View.VISIBLE
                    }
                }

                override fun onCompleted() {}
            })

    }

    /**
     * Holds the three views of the inflated layout; ButterKnife fills the lateinit fields when the
     * holder is constructed, so they are ready once initView returns.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.recycler_past_pickup_history_details)
        lateinit var recycler_past_pickup_history_details: RecyclerView

        @BindView(R.id.tv_past_pickup_history)
        lateinit var tv_past_pickup_history: TextView

        @BindView(R.id.tv_past)
        lateinit var tv_past: TextView

        init {
            ButterKnife.bind(this,view)
        }
    }

}
