/*
 * Lists the accounts linked to Constant.email_id and, once one is tapped, asks the server to start
 * a password reset for it. onCreate injects dependencies, inflates the layout and binds the
 * RecyclerView. It wires the adapter before any request, so results always have a list to land in.
 * doLogin fetches the accounts into mAccountList, which the adapter shares. A tap stores the
 * chosen entry and calls doForgotPasswordMultipleAccountStep, which posts Constant.email_id,
 * custom_id and accnt_id. On success it saves the returned userId and opens the OTP screen.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.ForgotPasswordMultipleAccountListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AccountsList
import com.lordano.apimodels.ForgotPasswordSecondStepResponse
import com.lordano.apimodels.LogInFirstStepResponse
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ForgotPasswordMultipleAccountStepActivity : BaseActivity() {
    lateinit var viewHolders: ViewHolder
    lateinit var forgotPasswordMultipleAccountListAdapter: ForgotPasswordMultipleAccountListAdapter
    /**
     * The adapter holds this same instance. doLogin clears and refills it in place rather than
     * replacing it, so the adapter and the click handler keep indexing the same data.
     */
    var mAccountList: ArrayList<AccountsList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()
        val activityComponent: MainComponent? = MainApplication.instance.mainComponent
        activityComponent!!.inject(this)


        initView()
        initClickListenerLogin()

        // Must run after initView, because it reads viewHolders.loginlist. Calling it earlier
        // would throw on the uninitialised lateinit.
        prepareAdapTer()


        // Created before doLogin, which shows it at once.
        customProgressBar = CustomProgressBar()

        // When offline, no request is made and the list stays empty until the screen is opened
        // again.
        if (!networkMonitor!!.isConnected) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        }else{
            doLogin()

        }


    }

    private fun prepareAdapTer() {
        forgotPasswordMultipleAccountListAdapter = ForgotPasswordMultipleAccountListAdapter(this, mAccountList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                // The position indexes mAccountList, the list the adapter renders, so both must
                // stay the same instance.
                Constant.accountsList = mAccountList!![position]
                validateAndLogin()
                doForgotPasswordMultipleAccountStep()

            }


        })
        viewHolders.loginlist!!.adapter = forgotPasswordMultipleAccountListAdapter
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(this)
        val rootView = layoutInflater.inflate(R.layout.activity_log_in_second_step, null, false)
        inflateContentView(rootView)
        viewHolders = ViewHolder(rootView)
    }

    private fun doLogin() {

        customProgressBar.show(this, resources.getString(R.string.please_wait))

        // Sends a Basic authorization header built from Constant.userName and Constant.password,
        // with a body built from Constant.email_id. The request runs on the io scheduler, and the
        // callbacks arrive on the main thread so they can touch views.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/get-accounts-list-for-login", JsonObjectCreator.prepareForgetPasswordFirstStepJsonObject(Constant.email_id))!!.getObjectObservable(LogInFirstStepResponse::class.java)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object : Observer<LogInFirstStepResponse> {
            override fun onCompleted() {

            }

            // A failed request only hides the progress bar; the list keeps whatever it held
            // before.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: LogInFirstStepResponse) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ForgotPasswordMultipleAccountStepActivity)
                Log.i("", response.toString())
                Log.i("response", response.toString())
                if (response.status!!) {
                    val list = response.accountsList
                    // A null or empty list leaves the earlier entries in place instead of clearing
                    // the screen.
                    if (list != null && list.size > 0) {
                        mAccountList.clear()
                        mAccountList.addAll(list)
                        forgotPasswordMultipleAccountListAdapter.refreshList(mAccountList)
                    }
                } else {
                    // A server-side failure shows the server's own message.
                    showSnack(response.message!!, true)

                }
            }

        })
    }

    /**
     * The checks run in order: customer id, then account id, then email. Only the first missing
     * value is reported, and only when no snack is already visible. An edit_email of a single
     * space counts as missing.
     */
    private fun validateAndLogin() {
        if (Constant.custom_id == -1) {
            if (!isSnackShowing) {
                showSnack("The customer id field is required", true)
            }
        } else if (Constant.accnt_id == -1) {
            if (!isSnackShowing) {
                showSnack("The account id field is required", true)
            }
        } else if (Constant.edit_email == " ") {
            if (!isSnackShowing) {
                showSnack("The email id field is required", true)
            }
        }


    }


    private fun doForgotPasswordMultipleAccountStep() {
        customProgressBar.show(this@ForgotPasswordMultipleAccountStepActivity, resources.getString(R.string.please_wait))

        // Uses the same authorization scheme as doLogin. The ids come from the Constant fields at
        // the moment of the tap.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/forget-password", JsonObjectCreator.prepareForgotPasswordSecondStepJsonObject(Constant.email_id,Constant.custom_id,Constant.accnt_id))!!.getObjectObservable(ForgotPasswordSecondStepResponse::class.java)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())!!.subscribe(object : Observer<ForgotPasswordSecondStepResponse> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: ForgotPasswordSecondStepResponse) {
                customProgressBar.dismiss()
                CommonMethods.hideSoftKeyboard(this@ForgotPasswordMultipleAccountStepActivity)
                Log.i("", response.toString())
                Log.i("response", response.toString())
                if (response.status!!) {
                    // Stored globally so the OTP screen opened next can read it.
                    Constant.temp_id = response.userId!!

                    navigateToForgotPasswordOtp()
                } else {
                    showSnack(response.message!!, true)

                }
            }

        })
    }


    fun navigateToForgotPasswordOtp() {
        navigationHelper!!.navigateOnly(this, ForgotPasswordOtpActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs the default back handling first, then closes the screen through navigationHelper.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper!!.finish(this)

    }

    private fun initClickListenerLogin() {

    }

    /**
     * ButterKnife fills the annotated field inside init, so loginlist can be used as soon as the
     * constructor returns.
     */
    class ViewHolder(view: View) {


        @BindView(R.id.loginlist_container)
        lateinit var loginlist: RecyclerView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
