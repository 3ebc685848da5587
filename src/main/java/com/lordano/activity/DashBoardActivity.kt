/*
 * Hosts the account dashboard: it inflates a grid of menu rows into the base layout, binds them
 * through a ButterKnife view holder and routes each tap to another screen. Tapping the pickup row
 * first posts an availability check and picks the next screen from the reply flags. The header
 * switch icon opens a popup that posts a switch-accounts request, then fills in the logged-in
 * account details and an account list. From that popup, confirmation dialogs lead to either a
 * plain logout or a switch logout. The stored user read in onCreate supplies the ids for both
 * requests, so it must be present before either one is triggered.
 */
package com.lordano.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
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
import com.lordano.activity.requestapickup.SelectYourPickupActivity
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.adapter.SwitchAccountMethodAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.SwitchAccount
import com.lordano.apimodels.SwitchAccountResponse
import com.lordano.apimodels.TrashAvailabilityModelResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dialog.ConfirmationDialog
import com.lordano.interfaces.OnConfirmationDone
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import de.hdodenhof.circleimageview.CircleImageView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DashBoardActivity : BaseActivity() {
    var user: User? = null
    /**
     * Set by the first back press and cleared 2000 ms later by a posted callback. Only a second
     * press while it is true leaves the screen.
     */
    var doubleBackToExitPressedOnce: Boolean = false
    lateinit var viewHolders: ViewHolder
    /**
     * Shared by every popup opening, because each new adapter is built over this same list.
     * Accounts from an earlier reply remain until a later reply clears and refills it.
     */
    var mSwitchAccountList = ArrayList<SwitchAccount>()
    lateinit var switchAccountMethodAdapter: SwitchAccountMethodAdapter
    /**
     * Reassigned with a fresh PopupWindow on every opening. The dismiss calls inside the popup
     * read this property at click time.
     */
    lateinit var popup: PopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        setWelcomeText(resources.getString(R.string.my_account))
        MainApplication.instance.mainComponent!!.inject(this)
        // initView must run before initClickListenerDashBoard, because it assigns the lateinit
        // viewHolders that the listeners are attached to.
        initView()
        hideNavigationIcon()
        initClickListenerDashBoard()
        setCustomerProfileImage()
        // The popup's request reads user and customProgressBar, both assigned below. This works
        // because the click can only arrive after onCreate has finished.
        setCustomdashboardswitchIconOnClick(View.OnClickListener {
            displayswitchPopUpWindow(viewHolder.profile_img)
        })
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()

    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    /**
     * Builds a new popup on each call, wires its close, logout and row-click actions, starts the
     * switch-accounts request and shows the popup at once below the anchor. The views are filled
     * later, when the reply arrives on the main thread.
     */
    private fun displayswitchPopUpWindow(anchorView: View) {
        popup = PopupWindow(this)
        val layout = getLayoutInflater().inflate(R.layout.popup_switch_content, null)

        val loginImg: CircleImageView = layout.findViewById(R.id.loginimg)
        val tvUserImg: CircleImageView = layout.findViewById(R.id.tv_user_img)
        val switch_list: RecyclerView = layout.findViewById(R.id.recycler_switch_list)
        val relativeSwitch: RelativeLayout = layout.findViewById(R.id.relative_switch)
        val crosImg: ImageView = layout.findViewById(R.id.crosimg)
        val rela: RelativeLayout = layout.findViewById(R.id.rela)
        val tv_no_item_view: TextView = layout.findViewById(R.id.tv_no_item_view)
        val tv_user_name: TextView = layout.findViewById(R.id.tv_user_name)
        val tv_mail: TextView = layout.findViewById(R.id.tv_mail)
        val cardView: RippleView = layout.findViewById(R.id.tv_logout_ripple)
        val login_heading_text: TextView = layout.findViewById(R.id.login_heading_text)
        popup.setContentView(layout)
        // Opens the logout confirmation and closes the popup in the same tap. The dialog is shown
        // through the fragment manager, so it does not depend on the popup staying open.
        cardView.setOnClickListener(View.OnClickListener { showConfirmationDialog()
            popup.dismiss() })
        popup.setContentView(layout)
        crosImg.setOnClickListener(View.OnClickListener {
            popup.dismiss()
        })

        // A tapped row is looked up by adapter position in mSwitchAccountList. It is saved in
        // Constant.switchAccount before the confirmation opens, so declining the dialog leaves
        // that value set.
        switchAccountMethodAdapter = SwitchAccountMethodAdapter(this,mSwitchAccountList, OnRecyclerItemClick { position ->
            val switchAccount: SwitchAccount = mSwitchAccountList[position]
            Constant.switchAccount = switchAccount
            showSwitchConfirmationDialog()
        })
        switch_list.setAdapter(switchAccountMethodAdapter)
        // The auth value is Constant.basic followed by the encoded userName:password pair. The
        // body carries the user id and account id, and the !! makes this call throw if user or
        // either id is null.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/get-switch-accounts-list"
                , JsonObjectCreator.prepareSwitchAccountJsonObject(user?.id!!, (user?.account_id)!!))
                .getObjectObservable(SwitchAccountResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SwitchAccountResponse> {
                    override fun onCompleted() {}

                    // Only hides the progress bar; the popup stays open with whatever views it
                    // already had.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    override fun onNext(response: SwitchAccountResponse) {
                        // Returns early if the activity is closing, since Glide.with and the view
                        // updates below need a live activity.
                        if (isFinishing || isDestroyed) return
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@DashBoardActivity)
                        // Needs both a true status and a loggedUser. A true status with no
                        // loggedUser also falls to the else branch and shows the reply message,
                        // and a null status throws at the !!.
                        if (response.status!! && response.loggedUser != null) {
                            tv_no_item_view.setVisibility(View.GONE)
                            rela.setVisibility(View.VISIBLE)
                            // Stored in the shared Constant object, where code outside this popup
                            // can read it.
                            Constant.loggedUser = response.loggedUser
                            tv_user_name.setText(Constant.loggedUser?.customerName)
                            tv_mail.setText(Constant.loggedUser?.customerEmail)
                            login_heading_text.setText(Constant.loggedUser?.accountName)
                            // Both images load the same account logo at full source size, with a
                            // quarter-size thumbnail shown first and the user drawable as a
                            // placeholder. The listeners return false, which lets Glide apply its
                            // normal failure and success handling to the view.
                            Glide.with(this@DashBoardActivity)
                                    .load(Constant.loggedUser?.accountLogo)
                                    .override(Target.SIZE_ORIGINAL)
                                    .thumbnail(0.25f)
                                    .placeholder(R.drawable.user)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .centerCrop()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }

                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }
                                    })
                                    .into(loginImg)
                            // Same request as above, aimed at the second avatar in the popup
                            // header.
                            Glide.with(this@DashBoardActivity)
                                    .load(Constant.loggedUser?.accountLogo)
                                    .override(Target.SIZE_ORIGINAL)
                                    .thumbnail(0.25f)
                                    .placeholder(R.drawable.user)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .centerCrop()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }

                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }
                                    })
                                    .into(tvUserImg)
                            // Show the switch list when already switched or when other accounts are available
                            if (response.status!! && response.isSwitched!!.equals(true) || response.switchAccount!!.size > 0) {
                                rela.setVisibility(View.VISIBLE)
                                tv_no_item_view.setVisibility(View.GONE)
                                relativeSwitch.setVisibility(View.VISIBLE)
                                // Clearing before addAll replaces the rows rather than appending,
                                // so repeated openings do not duplicate entries.
                                mSwitchAccountList.clear()
                                mSwitchAccountList.addAll(response.switchAccount!!)
                                switchAccountMethodAdapter.refreshList(mSwitchAccountList)
                            }
                        } else {
                            showSnack(response.message!!, false)
                            return
                        }
                    }


                })
        // WRAP_CONTENT in both directions sizes the popup to the inflated layout.
        // Outside-touchable lets a tap beyond the popup close it.
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setOutsideTouchable(true)
        // Shown before the reply arrives, so the popup first appears with the layout's default
        // views.
        popup.showAsDropDown(anchorView)
    }

    /**
     * Clears stored preferences and starts LogInFirstStepActivity with the whole task cleared, so
     * back cannot return to the dashboard.
     */
    private fun logout() {
        localPreference.clearPreferences()
        navigationHelper.navigateWithClearAllTask(this, LogInFirstStepActivity::class.java)
    }

    private fun showConfirmationDialog() {
        ConfirmationDialog(this, resources.getString(R.string.logout_message), OnConfirmationDone {
            logout()
        }).show(supportFragmentManager, "confirm")
    }

    /**
     * Same clearing as logout, but the cleared task restarts at LoginActivity, while the chosen
     * account stays in Constant.switchAccount.
     */
    private fun Switchlogout() {
        localPreference.clearPreferences()
        navigationHelper.navigateWithClearAllTask(this, LoginActivity::class.java)
    }

    private fun showSwitchConfirmationDialog() {
        ConfirmationDialog(this, resources.getString(R.string.switch_message), OnConfirmationDone {
            Switchlogout()
        }).show(supportFragmentManager, "confirm")
    }

    /**
     * Worked case: a first press at t=0 sets the flag and shows the hint. A second press at t=1500
     * ms finishes through super, while one at t=2500 ms finds the flag reset and starts the cycle
     * again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        showSnack(R.string.double_back, true)
        // Handler() binds to the looper of the calling thread, here the main thread, so the reset
        // runs on the UI thread.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Each row opens one screen directly, except the pickup row, which first checks availability
     * with the server.
     */
    private fun initClickListenerDashBoard() {
        viewHolders.ll_request_pickup.setOnClickListener { Trash_Rap_Recyclable() }
        viewHolders.ll_my_rewards.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, ElsazaMyRewardActivity::class.java) }
        viewHolders.ll_payment_invoice.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, PaymentInvoiceElsazaActivity::class.java) }
        viewHolders.ll_my_pick_ups.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, PastPickupHistoryActivity::class.java) }
        viewHolders.ll_missed_pick_up.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, ReportMissedPickupActivity::class.java) }
        viewHolders.ll_my_profile.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, ProfileCustomerElsazaActivity::class.java) }
        viewHolders.ll_leave_a_comment.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, LeaveAComplimentActivity::class.java) }
        viewHolders.ll_contact_us.setOnClickListener { navigationHelper.navigateOnly(this@DashBoardActivity, ContactUsActivity::class.java) }
    }

    /**
     * Modal notice with a single OK button. Touches outside do not close it, so OK or back is the
     * way out.
     */
    private fun showDialog(message: String) {
        val dialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.custom_trash_rap_layout, null)
        val ok = view.findViewById<Button>(R.id.ok)
        val service = view.findViewById<TextView>(R.id.service)
        dialog.setView(view)
        service.text = message

        ok.setOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shows the progress bar, posts the user id to the availability endpoint and picks the next
     * screen from the reply. Constant.franchaisee is written on every reply that reaches onNext,
     * so later screens read the latest result.
     */
    private fun Trash_Rap_Recyclable() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking
                .callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/verify-pickup-availability"
                        , JsonObjectCreator.prepareAvailabilityStatusJsonObject(user?.id!!))
                .getObjectObservable(TrashAvailabilityModelResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TrashAvailabilityModelResponse> {
                    override fun onCompleted() {}

                    // Only the progress bar is hidden; no screen opens and no message is shown.
                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onNext(response: TrashAvailabilityModelResponse) {
                        customProgressBar!!.dismiss()
                        CommonMethods.hideSoftKeyboard(this@DashBoardActivity)
                        // Case one: status true, isFranchisee "no", isTrash false and isRecyclable
                        // false shows the reply message and opens nothing.
                        if (response.status!! && response.isFranchisee!! == "no" && response.isTrash!! == false && response.isRecyclable!! == false) {
                            Constant.franchaisee = false
                            showDialog(response.message!!)
                            return
                        }
                        // Case two: status true, "yes", isTrash true and isRecyclable false opens
                        // the trash screen. Any other mix, such as "yes" with both flags true or
                        // status false, opens SelectYourPickupActivity. The && chain stops at the
                        // first false operand, so a later field's !! is reached only when the
                        // earlier checks passed.
                        if (response.status!! && response.isFranchisee!! == "yes" && response.isTrash!! == true && response.isRecyclable!! == false) {
                            Constant.franchaisee = true
                            navigationHelper.navigateOnly(this@DashBoardActivity, TrashRequestAPickupActivity::class.java)
                        } else {
                            Constant.franchaisee = false
                            navigationHelper.navigateOnly(this@DashBoardActivity, SelectYourPickupActivity::class.java)
                        }
                    }
                })
    }

    /**
     * Inflates the dashboard layout without a parent and hands it to inflateContentView. The view
     * holder is then bound to that same view, so its ids resolve inside it.
     */
    private fun initView() {
        val ll_content = LayoutInflater.from(this).inflate(R.layout.activity_dashboard, null, false)
        inflateContentView(ll_content)
        viewHolders = ViewHolder(ll_content)
    }

    /**
     * Wraps the incoming context with ViewPump so its inflation interceptors apply to every view
     * this activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Holds the dashboard rows, found by id in the inflated layout. The lateinit fields are usable
     * only after the init block has bound them.
     */
    class ViewHolder(view: View) {

        @BindView(R.id.ll_request_pickup)
        lateinit var ll_request_pickup: LinearLayout
        @BindView(R.id.ll_my_rewards)
        lateinit var ll_my_rewards: LinearLayout
        @BindView(R.id.ll_payment_invoice)
        lateinit var ll_payment_invoice: LinearLayout

        @BindView(R.id.ll_my_pick_ups)
        lateinit var ll_my_pick_ups: LinearLayout

        @BindView(R.id.ll_missed_pick_up)
        lateinit var ll_missed_pick_up: LinearLayout

        @BindView(R.id.ll_my_profile)
        lateinit var ll_my_profile: LinearLayout

        @BindView(R.id.ll_leave_a_comment)
        lateinit var ll_leave_a_comment: LinearLayout

        @BindView(R.id.ll_contact_us)
        lateinit var ll_contact_us: LinearLayout

        @BindView(R.id.relative_background)
        lateinit var relative_background: RelativeLayout


        init {
            ButterKnife.bind(this, view)
        }
    }

}
