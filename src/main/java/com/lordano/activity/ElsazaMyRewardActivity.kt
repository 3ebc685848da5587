/*
 * Shows a customer's reward summary and two switchable history lists, all filled from one network
 * request. onCreate inflates the layout, binds it through ViewHolder, sets the starting tab,
 * attaches adapters built on mRedeemList and mRewardList, and wires the tab and redeem clicks.
 * When connected, it then starts getredeemHistoryDetails, which fetches on an IO thread and
 * handles the reply on the main thread. There, setmyrewardData fills the summary views and the two
 * lists are refilled in place and handed to their adapters. The redeem button opens
 * RedeemMethodElsazaActivity once its ripple completes.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.RedeemhistoryAdapter
import com.lordano.adapter.RewardHistoryAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.ElsazaMyRewardLists
import com.lordano.apimodels.ElsazaMyRewardResponse
import com.lordano.apimodels.RedeemptionHistory
import com.lordano.apimodels.RewardHistory
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ElsazaMyRewardActivity : BaseActivity() {
    /**
     * Both adapters are created in onCreate from the two lists below, and they receive those same
     * lists again through refreshList after a reply.
     */
    lateinit var redeemhistoryAdapter: RedeemhistoryAdapter
    lateinit var rewardHistoryAdapter: RewardHistoryAdapter
    /**
     * Read from localPreference in onCreate before the request starts, so its id is available when
     * the query is built.
     */
    private var user: User? = null
    /**
     * Set by initView, and every other view access goes through it. initView must therefore run
     * before any method that touches viewholders, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewholders: ViewHolder
    /**
     * Refilled in place on each successful reply: it is cleared, then given the non-null entries
     * of the response list.
     */
    var mRedeemList: ArrayList<RedeemptionHistory> = ArrayList()
    var mRewardList: ArrayList<RewardHistory> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStausBarColor()
        this.hideLogoutIcon()
        hideNotificationIcon()
        this.setWelcomeText(this.resources.getString(R.string.my_rewards))
        this.setNavOnClick {
            this@ElsazaMyRewardActivity.onBackPressed()
        }
        MainApplication.instance.getMainComponent()!!.inject(this)
        // The order matters here. initView creates viewholders, which the next five calls read,
        // and customProgressBar is assigned before getredeemHistoryDetails shows it.
        initView()
        initPastPickUp()
        prepareAdapTerRedemtionHistory()
        prepareAdapTerRewardHistory()
        initClickListenerPastPickUp()
        initClickListenerRedeem()
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        // Without a connection the request is skipped and only the no-internet snack is shown, at
        // most once. The lists stay empty and nothing in this class fetches later.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing()) showSnack(R.string.no_internet, true)
        } else {
            getredeemHistoryDetails()
        }

    }

    override fun onResume() {
        super.onResume()
        this.getScreenWidth()
    }


    private fun initView() {
        // Inflated with no parent and handed to inflateContentView, and the same view tree is then
        // given to ViewHolder for binding.
        val view: View = LayoutInflater.from(this@ElsazaMyRewardActivity).inflate(R.layout.activity_elsaza_my_reward, null, false);
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    /**
     * Wrapping the base context routes the inflation done by this activity through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerRedeem() {
        // The completion listener is only set inside the click handler, so no listener exists on
        // the RippleView until the first tap.
        viewholders.tv_pay_now_ripple.setOnClickListener {
            // navigate only once the ripple animation has finished
            viewholders.tv_pay_now_ripple.setOnRippleCompleteListener {
                this@ElsazaMyRewardActivity.navigateToRedeemMethodElsazaElsaza()
            }
        }
    }

    /**
     * The starting state matches a tap on the redemption tab: its label gets yearcolor, the reward
     * label gets btnblack, and only the redemption indicator and container are visible.
     */
    private fun initPastPickUp() {
        viewholders.tv_reward_history.setTextColor(ContextCompat.getColor(this, R.color.btnblack))
        viewholders.tv_redemption_history.setTextColor(ContextCompat.getColor(this, R.color.yearcolor))
        viewholders.redemption_history_indicator.visibility = View.VISIBLE
        viewholders.reward_hisory_indicator.visibility = View.GONE
        viewholders.ll_redemption_history_container.visibility = View.VISIBLE
        viewholders.ll_my_reward_history_container.visibility = View.GONE
    }

    private fun initClickListenerPastPickUp() {
        // The two handlers mirror each other. Each one highlights its own label, shows its own
        // indicator and container, and hides the other tab's, so exactly one container is visible
        // after any tap.
        viewholders.li_redemption_history.setOnClickListener {
            viewholders.tv_redemption_history.setTextColor(ContextCompat.getColor(this, R.color.yearcolor))
            viewholders.tv_reward_history.setTextColor(ContextCompat.getColor(this, R.color.btnblack))

            viewholders.redemption_history_indicator.visibility = View.VISIBLE
            viewholders.reward_hisory_indicator.visibility = View.GONE

            viewholders.ll_redemption_history_container.visibility = View.VISIBLE
            viewholders.ll_my_reward_history_container.visibility = View.GONE

        }
        viewholders.ll_reward_history.setOnClickListener {
            viewholders.tv_reward_history.setTextColor(ContextCompat.getColor(this, R.color.yearcolor))
            viewholders.tv_redemption_history.setTextColor(ContextCompat.getColor(this, R.color.btnblack))
            viewholders.reward_hisory_indicator.visibility = View.VISIBLE
            viewholders.redemption_history_indicator.visibility = View.GONE
            viewholders.ll_redemption_history_container.visibility = View.GONE
            viewholders.ll_my_reward_history_container.visibility = View.VISIBLE

        }
    }

    private fun prepareAdapTerRedemtionHistory() {
        // The adapters start with empty lists, and rows appear only after a successful reply
        // refills them.
        redeemhistoryAdapter = RedeemhistoryAdapter(this, mRedeemList)
        viewholders.recycler_redemption_history_list.adapter = redeemhistoryAdapter
    }
    private fun prepareAdapTerRewardHistory() {
        rewardHistoryAdapter = RewardHistoryAdapter(this, mRewardList)
        viewholders.recycler_reward_history_list.adapter = rewardHistoryAdapter
    }

    private fun getredeemHistoryDetails() {
        // The progress dialog is dismissed in onNext and in onError, while onCompleted does
        // nothing.
        this@ElsazaMyRewardActivity.customProgressBar.show(this@ElsazaMyRewardActivity, this@ElsazaMyRewardActivity.resources.getString(R.string.please_wait))
        // Builds a request on path reward/get-customer-rewards with the user id as customer_id.
        // The first argument is Constant.basic followed by encode of Constant.userName and
        // Constant.password joined by a colon, and the second is Constant.emptyString.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "reward/get-customer-rewards?customer_id=" + user?.id)
                .getObjectObservable(ElsazaMyRewardResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ElsazaMyRewardResponse> {
                    override fun onCompleted() {

                    }

                    // On failure only the dialog is closed, and the summary and lists keep
                    // whatever they showed before.
                    override fun onError(e: Throwable) {
                        this@ElsazaMyRewardActivity.customProgressBar.dismiss()
                    }

                    override fun onNext(response: ElsazaMyRewardResponse) {
                        this@ElsazaMyRewardActivity.customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@ElsazaMyRewardActivity)
                        // status!! throws NullPointerException when the reply has no status, and a
                        // false status leaves every view unchanged.
                        if (response.status!!) {
                            if (response.mottainaimyrewardlist != null) {
                                viewholders.tv_not_found_layout.visibility = View.GONE
                                setmyrewardData(response.mottainaimyrewardlist!!)
                                // Each list shows its rows, or its own empty-state text when it
                                // has none.
                                if (response.mottainaimyrewardlist!!.redeemptionHistory != null && response.mottainaimyrewardlist!!.redeemptionHistory.size > 0) {
                                    viewholders.tv_no_redemption_history.visibility = View.GONE
                                    viewholders.recycler_redemption_history_list.visibility = View.VISIBLE
                                    viewholders.date_points_container.visibility = View.VISIBLE
                                    // Clearing before addAll keeps a later reply from appending to
                                    // earlier rows, and filterNotNull drops any null entries from
                                    // the reply list.
                                    mRedeemList.clear()
                                    mRedeemList.addAll(response.mottainaimyrewardlist!!.redeemptionHistory.filterNotNull())
                                    redeemhistoryAdapter.refreshList(mRedeemList)
                                } else {
                                    viewholders.tv_no_redemption_history.visibility = View.VISIBLE
                                    viewholders.recycler_redemption_history_list.visibility = View.GONE
                                }
                                if (response.mottainaimyrewardlist!!.rewardHistory != null && response.mottainaimyrewardlist!!.rewardHistory.size > 0) {
                                    viewholders.tv_no_reward_history_view.visibility = View.GONE
                                    viewholders.recycler_reward_history_list.visibility = View.VISIBLE
                                    mRewardList.clear()
                                    mRewardList.addAll(response.mottainaimyrewardlist!!.rewardHistory.filterNotNull())
                                    rewardHistoryAdapter.refreshList(mRewardList)
                                }
                                else{
                                    viewholders.tv_no_reward_history_view.visibility = View.VISIBLE
                                    viewholders.recycler_reward_history_list.visibility = View.GONE
                                }
                            }
                        }
                    }

                })
    }

    /**
     * Compares totalRedeemBalance and pointsAwayFromRedeemption as exact strings, so only "0.00"
     * becomes "0", while "0" or "0.0" are shown as received. Each !! here throws
     * NullPointerException when that field is missing.
     */
    private fun setmyrewardData(mylist: ElsazaMyRewardLists) {
        if (mylist.totalRedeemBalance!! == "0.00") {
            viewholders.points.text = "0"
        } else {
            viewholders.points.text = mylist.totalRedeemBalance
        }
        viewholders.equalimage.text = String.format(mylist.totalRedeemAmount!!,findViewById<TextView>(R.id.equalimage))
        // For example, with conversionPointsValue "100", currencySymbol "$" and
        // conversionCurrencyValue "5", these two lines read "100 " plus the pointsequal string,
        // and "$ 5".
        viewholders.tv_points.text = mylist.conversionPointsValue + " " + this@ElsazaMyRewardActivity.resources.getString(R.string.pointsequal)
        viewholders.currencyamount.text = mylist.currencySymbol + " " + mylist.conversionCurrencyValue
        viewholders.pointsredeemseconditem.text = mylist.totalRedeemPoints
        viewholders.pointsredeemthirditem.text = mylist.totalEarnPoints
        // Any isRedeem value other than Constant.is_redeem takes this branch: the redeem button
        // and the three equality texts are hidden and the progress container is shown.
        if (!mylist.isRedeem.equals(Constant.is_redeem)) {
            viewholders.tv_pay_now_ripple.visibility = View.GONE
            viewholders.equalimage.visibility = View.GONE
            viewholders.equals.visibility = View.GONE
            viewholders.equalsecond.visibility = View.GONE
            viewholders.linear_container_progress.visibility = View.VISIBLE
            viewholders.p_Bar.min = 0
            viewholders.p_Bar.max = 100
            // The percentage text is parsed and rounded to the nearest whole number on the 0..100
            // bar, so "42.6" becomes 43. A value that is not a number makes toFloat throw
            // NumberFormatException.
            val v:Int = Math.round(mylist.earnedPointPercentage!!.toFloat())
            viewholders.p_Bar.progress = v
            if (mylist.totalRedeemBalance == "0.00") {
                viewholders.points.text = "0"
            } else {
                viewholders.points.text = mylist.totalRedeemBalance
            }
            // A "0.00" distance becomes "0  points away from redemption", with two spaces from the
            // joined literals. Any other value is shown as received, so "120.50" gives "120.50
            // points away from redemption".
            if (mylist.pointsAwayFromRedeemption!! == "0.00") {
                viewholders.underprogress.text = "0 " + " points away from redemption"
            } else {
                viewholders.underprogress.text = mylist.pointsAwayFromRedeemption + " points away from redemption"
            }
        } else {
            // In the redeemable state the button and equality texts appear and the progress
            // container is hidden, while points keeps the text set at the top of this method.
            viewholders.tv_pay_now_ripple.visibility = View.VISIBLE
            viewholders.equalimage.visibility = View.VISIBLE
            viewholders.equals.visibility = View.VISIBLE
            viewholders.equalsecond.visibility = View.VISIBLE
            viewholders.linear_container_progress.visibility = View.GONE
        }
    }

    /**
     * Opens the redeem method screen through navigationHelper, and is called only from the ripple
     * completion listener.
     */
    fun navigateToRedeemMethodElsazaElsaza() {
        navigationHelper.navigateOnly(this, RedeemMethodElsazaActivity::class.java)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.li_redemption_history)
        lateinit var li_redemption_history: LinearLayout

        @BindView(R.id.tv_redemption_history)
        lateinit var tv_redemption_history: TextView

        @BindView(R.id.ll_reward_history)
        lateinit var ll_reward_history: LinearLayout

        @BindView(R.id.tv_reward_history)
        lateinit var tv_reward_history: TextView

        @BindView(R.id.redemption_history_indicator)
        lateinit var redemption_history_indicator: View

        @BindView(R.id.reward_hisory_indicator)
        lateinit var reward_hisory_indicator: View

        @BindView(R.id.ll_redemption_history_container)
        lateinit var ll_redemption_history_container: LinearLayout

        @BindView(R.id.recycler_redemption_history_list)
        lateinit var recycler_redemption_history_list: RecyclerView

        @BindView(R.id.tv_no_redemption_history)
        lateinit var tv_no_redemption_history: TextView

        @BindView(R.id.ll_my_reward_history_container)
        lateinit var ll_my_reward_history_container: LinearLayout

        @BindView(R.id.recycler_reward_history_list)
        lateinit var recycler_reward_history_list: RecyclerView

        @BindView(R.id.tv_no_reward_history_view)
        lateinit var tv_no_reward_history_view: TextView

        @BindView(R.id.points)
        lateinit var points: TextView

        @BindView(R.id.equalimage)
        lateinit var equalimage: TextView

        @BindView(R.id.equals)
        lateinit var equals: TextView

        @BindView(R.id.equalsecond)
        lateinit var equalsecond: TextView

        @BindView(R.id.linear_container_progress)
        lateinit var linear_container_progress: LinearLayout

        @BindView(R.id.date_points_container)
        lateinit var date_points_container: LinearLayout

        @BindView(R.id.tv_not_found_layout)
        lateinit var tv_not_found_layout: TextView

        @BindView(R.id.p_Bar)
        lateinit var p_Bar: ProgressBar

        @BindView(R.id.underprogress)
        lateinit var underprogress: TextView

        @BindView(R.id.tv_pay_now_ripple)
        lateinit var tv_pay_now_ripple: RippleView

        @BindView(R.id.currencyamount)
        lateinit var currencyamount: TextView

        @BindView(R.id.tv_points)
        lateinit var tv_points: TextView

        @BindView(R.id.pointsredeemseconditem)
        lateinit var pointsredeemseconditem: TextView

        @BindView(R.id.pointsredeemthirditem)
        lateinit var pointsredeemthirditem: TextView

        /**
         * ButterKnife.bind finds the binding class for ViewHolder and runs its constructor, which
         * assigns every field above from view.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }
}
