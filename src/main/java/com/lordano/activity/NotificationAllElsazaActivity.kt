/*
 * Shows the signed-in customer's notifications and opens one when it is tapped. onCreate sets up
 * the header, where the nav icon acts as back, then inflates the layout, attaches an adapter to
 * notificationList and reads the user from localPreference. If the device is online, it sends a
 * GET to "Customer/get-notification" with the user's id. Returned messages refill that shared
 * list, and the empty-state text and the list's visibility follow the response. Tapping a row
 * stores the message in Constant.notificationItem and opens NotificationHaulerElsazaActivity.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.NotificationListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Message
import com.lordano.apimodels.NotificationAllElsazaResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import android.widget.TextView
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotificationAllElsazaActivity : BaseActivity() {
    /**
     * Shared with the adapter and indexed by the click callback, so it is refilled in place.
     */
    var notificationList: ArrayList<Message> = ArrayList()
    lateinit var notificationListAdapter: NotificationListAdapter
    /**
     * Null until onCreate reads it; if it stays null, user?.id turns into the text "null" in the
     * request query.
     */
    var user: User? = null
    lateinit var  viewholders:ViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.notification_heading))
        // The nav icon calls onBackPressed, which also finishes through the navigation helper.
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()

            }
        })
        val component: MainComponent = MainApplication.instance.mainComponent!!
        component.inject(this)
        initView()
        prepareAdapTer()
        // Must be read before getNotificationList, which builds the query from user?.id.
        user = localPreference.initiateUser()
        setCustomProgressBar(CustomProgressBar())
        if (!getNetworkMonitor().isConnected) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            getNotificationList()
        }
    }

    private fun prepareAdapTer() {
        notificationListAdapter = NotificationListAdapter(this, notificationList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                // The position indexes notificationList, so tapping the first row stores
                // notificationList[0].
                Constant.notificationItem = notificationList[position]
                navigateToNotificationHauler()
            }

        })
        viewholders.notification_list_container.setAdapter(notificationListAdapter)
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.activity_notification_all_elsaza, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        getNavigationHelper().finish(this as AppCompatActivity)
    }

    class ViewHolder(view: View) {


        @BindView(R.id.recycler_notification_list)
        lateinit var notification_list_container: RecyclerView

        @BindView(R.id.tv_notifications_no_item_view)
        lateinit var tv_notifications_no_item_view: TextView


        init {


            ButterKnife.bind(this, view)
        }
    }

    private fun getNotificationList() {
        getCustomProgressBar().show(this, resources.getString(R.string.please_wait))
        // Sends a GET with the customer id in the query string and the same basic header form as
        // the other requests.
        val callJsonObject = CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "Customer/get-notification?customer_id=" + user?.id
        )
        callJsonObject.getObjectObservable(NotificationAllElsazaResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NotificationAllElsazaResponse> {
                override fun onCompleted() {


                }

                // Only the progress bar is dismissed; both views keep their earlier visibility.
                override fun onError(e: Throwable) {
                    getCustomProgressBar().dismiss()
                }

                override fun onNext(response: NotificationAllElsazaResponse) {
                    getCustomProgressBar().dismiss()
                    // Example: a true status with no messages hides both the list and the empty
                    // text. A false status shows the text but leaves the list's visibility as it
                    // was. status!! throws if the field is absent.
                    if (response.status!!) {
                        viewholders.tv_notifications_no_item_view.visibility = View.GONE
                        if (response.message != null && response.message!!.size > 0){
                            viewholders.notification_list_container.visibility = View.VISIBLE
                            notificationList.clear()
                            notificationList.addAll(response.message!!)
                            notificationListAdapter.refreshList(notificationList)

                        }else{
                            viewholders.notification_list_container.visibility = View.GONE
                        }

                    } else {
                        viewholders.tv_notifications_no_item_view.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * No item is passed in this call; the tapped message was left in Constant.notificationItem
     * just before it.
     */
    fun navigateToNotificationHauler() {
        getNavigationHelper().navigateOnly(this as AppCompatActivity, NotificationHaulerElsazaActivity::class.java)
    }


}
