/*
 * Shows a list of bank account entries for the mode held in Constant.accountFor, and lets the user
 * pick one or go to a screen to add another. onCreate builds the layout and ViewHolder, wires the
 * add-bank ripple and the adapter, loads the user, and fetches the list from bank/get-details only
 * when the network is connected. The activity and the adapter share mBankList, and a successful
 * fetch refills it. Tapping an entry stores it in Constant.bankListDetail and posts an email OTP
 * request, and CashOutBankOtpActivity opens only when the server reports success.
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
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.SelectBankAccountAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.BankListDetail
import com.lordano.apimodels.SelectBankAccountElsazaResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SelectBankAccountElsazaActivity : BaseActivity() {
    /**
     * Assigned in initView, which must run before initClickListenerBankAccountHolderList and
     * prepareAdapTer because both read it.
     */
    lateinit var viewholders: ViewHolder
    private var user: User? = null
    /**
     * The instance handed to the adapter is cleared and refilled in place, never replaced, and the
     * click handler indexes into it by adapter position.
     */
    var mBankList = ArrayList<BankListDetail>()
    lateinit var selectBankAccountAdapter: SelectBankAccountAdapter

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }


    /**
     * Order matters: customProgressBar and user are set before getBankListDetails, which shows the
     * bar and puts user?.id into the query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        heading()
        setNavOnClick(View.OnClickListener { onBackPressed() })
        // Injection comes before the reads of localPreference and networkMonitor further down.
        MainApplication.instance.mainComponent!!.inject(this)
        initView()
        initClickListenerBankAccountHolderList()
        prepareAdapTer()
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()

        // When offline, only a snack appears and the list is not fetched on this screen, so it
        // stays empty.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)
        } else {
            getBankListDetails()
        }

    }

    private fun heading() {
        // Only "1" and "2" set a title; any other value leaves the welcome text untouched.
        if (Constant.accountFor == "1") {
            val title = resources.getString(R.string.selct_bank_account)
            setWelcomeText(title)
        }
        if (Constant.accountFor == "2") {
            val title = resources.getString(R.string.donate_a_cause)
            setWelcomeText(title)
        }
    }

    fun getUser_2(): User? {
        return user
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    fun setUser(user: User?) {
        this.user = user
    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)
        // The view is inflated with no parent and handed to inflateContentView, and the ViewHolder
        // binds to that same view.
        val view = inflater.inflate(R.layout.activity_select_bank_account_elsaza, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    private fun prepareAdapTer() {
        selectBankAccountAdapter = SelectBankAccountAdapter(
            this@SelectBankAccountElsazaActivity,
            mBankList,
            object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                    // The chosen entry goes into Constant.bankListDetail before the OTP call, so
                    // it is still held there after this screen navigates away.
                    Constant.bankListDetail = mBankList.get(position)
                    doOtpsend()
                }
            })
        viewholders.recycler_bank_list.adapter = selectBankAccountAdapter
    }

    private fun initClickListenerBankAccountHolderList() {
        kotlin.run {
            // Navigation runs once the ripple animation of the clicked view completes
            viewholders.tv_add_bank_ripple.setOnClickListener {
                viewholders.tv_add_bank_ripple.setOnRippleCompleteListener(RippleView.OnRippleCompleteListener {
                    navigateToAddAnotherBank()
                })
            }
        }
    }

    private fun getBankListDetails() {
        customProgressBar.show(this@SelectBankAccountElsazaActivity, resources.getString(R.string.please_wait))
        // The header is Constant.basic plus the encoded "userName:password". For id 42 and
        // accountFor "1", the path is "bank/get-details?customer_id=42" + Constant.and +
        // Constant.accountfor + "1". A null user puts the text "null" in place of the id.
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "bank/get-details?customer_id=" + user?.id + Constant.and + Constant.accountfor + Constant.accountFor
        )
            .getObjectObservable(SelectBankAccountElsazaResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SelectBankAccountElsazaResponse> {
                override fun onCompleted() {
                }

                // On failure, the progress bar is only dismissed; no message is shown and the list
                // keeps its current contents.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: SelectBankAccountElsazaResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@SelectBankAccountElsazaActivity)
                    // A false status changes nothing on screen beyond the dismissed progress bar
                    // and the hidden keyboard.
                    if (response.status!!) {
                        // A non-empty list shows the RecyclerView and hides the not-found text. A
                        // null or empty list does the reverse and leaves mBankList as it was.
                        if (response.lists != null && response.lists!!.size > 0) {
                            viewholders.tv_bank_listnot_found_view.visibility = View.GONE
                            viewholders.recycler_bank_list.visibility = View.VISIBLE
                            mBankList.clear()
                            mBankList.addAll(response.lists!!)
                            selectBankAccountAdapter.refreshList(mBankList)
                        } else {
                            viewholders.tv_bank_listnot_found_view.visibility = View.VISIBLE
                            viewholders.recycler_bank_list.visibility = View.GONE

                        }
                    }
                }
            })
    }

    private fun doOtpsend() {
        customProgressBar.show(this@SelectBankAccountElsazaActivity, resources.getString(R.string.please_wait))
        // Posts a JSON body built from the user id, with Constant.contentTypeValue as the content
        // type and the same basic-auth header as the list fetch.
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Customer/send-customer-email-otp", JsonObjectCreator.prepareBankOtpJsonObject(user?.id!!)
        )
            .getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@SelectBankAccountElsazaActivity)
                    // Success opens the OTP screen, while failure shows the server's message in a
                    // snack and keeps the user here.
                    if (response.status!!) {
                        navigateToCashOutbanktOtp()
                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }


    fun navigateToCashOutbanktOtp() {
        navigationHelper?.navigateOnly(this, CashOutBankOtpActivity::class.java)
    }

    fun navigateToAddAnotherBank() {
        navigationHelper?.navigateOnly(
            this,
            BankDetailsSwiftCodeElsazaActivity::class.java
        )
    }


    /**
     * ButterKnife fills the annotated fields from the given view's children during construction,
     * so every field is usable as soon as the holder exists.
     */
    class ViewHolder(view: View) {

        init {
            ButterKnife.bind(this, view)
        }

        @BindView(R.id.recycler_bank_list)
        lateinit var recycler_bank_list: RecyclerView

        @BindView(R.id.tv_bank_listnot_found_view)
        lateinit var tv_bank_listnot_found_view: TextView

        @BindView(R.id.tv_add_bank_ripple)
        lateinit var tv_add_bank_ripple: RippleView
    }

}
