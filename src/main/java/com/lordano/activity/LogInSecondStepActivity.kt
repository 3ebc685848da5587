/*
 * Lists the accounts tied to the stored email and logs in with the one the user taps. onCreate
 * inflates the layout, attaches an adapter to mAccountList and, if the device is online, posts the
 * email to "Customer/get-accounts-list-for-login". The accounts it returns are copied into that
 * same list. A tap stores the chosen account in Constant.accountsList, runs validateAndLogin, then
 * posts the account id, customer id and email from Constant to "Customer/get-accounts-for-login".
 * A successful reply saves the returned accounts object in localPreference. Both requests run on
 * the io scheduler and deliver their results on the main thread.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.LoginListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AccountsList
import com.lordano.apimodels.LogInFirstStepResponse
import com.lordano.apimodels.LogInSecondStepResponse
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.lordano.util.setAccountsListObject
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LogInSecondStepActivity : BaseActivity() {

    /**
     * Set in initView; prepareAdapTer reads it, so initView must run first or the lateinit read
     * throws.
     */
    lateinit var viewHolders: ViewHolder
    lateinit var logInListAdapter: LoginListAdapter
    /**
     * The same instance is handed to the adapter and indexed by the click callback, so responses
     * refill it in place instead of replacing it.
     */
    var mAccountList = ArrayList<AccountsList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideToolbar()
        // The !! makes onCreate throw if the application's component has not been set.
        val component: MainComponent = MainApplication.instance.mainComponent!!
        component.inject(this)
        // Order matters here: initView creates viewHolders for prepareAdapTer, and the progress
        // bar is set before doLogin shows it.
        initView()
        initClickListenerLogin()
        prepareAdapTer()
        setCustomProgressBar(CustomProgressBar())
        // When offline, no request is sent and the list stays empty; the snack is skipped if one
        // is already showing.
        if (!getNetworkMonitor().isConnected) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            doLogin()

        }
    }

    private fun prepareAdapTer() {
        // The position indexes mAccountList, so tapping the second row stores mAccountList[1]
        // before the validation and the second-step request run.
        logInListAdapter = LoginListAdapter(this, mAccountList, object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(position: Int) {
                Constant.accountsList = mAccountList[position]
                validateAndLogin()
                doLoginSecondStepProfileChoose()
            }
        })
        viewHolders.loginlist.adapter = logInListAdapter
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(this)
        // Inflated with no parent and not attached; inflateContentView places it in the screen.
        val view = inflater.inflate(R.layout.activity_log_in_second_step, null, false)
        inflateContentView(view)
        viewHolders = ViewHolder(view)

    }

    private fun initClickListenerLogin() {

    }

    /**
     * The body carries Constant.email_id, and the header is Constant.basic followed by encode of
     * "userName:password".
     */
    private fun doLogin() {
        val jsonObject = JsonObjectCreator.prepareLoginFirstStepJsonObject(Constant.email_id)
        getCustomProgressBar().show(this, resources.getString(R.string.please_wait))
        val callJsonObject =
            CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/get-accounts-list-for-login", jsonObject)
        callJsonObject.getObjectObservable(LogInFirstStepResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LogInFirstStepResponse> {
                override fun onCompleted() {


                }

                // Only the progress bar is dismissed; no message appears, and the list keeps its
                // earlier contents.
                override fun onError(e: Throwable) {
                    getCustomProgressBar().dismiss()

                }

                override fun onNext(response: LogInFirstStepResponse) {
                    getCustomProgressBar().dismiss()
                    CommonMethods.hideSoftKeyboard(this@LogInSecondStepActivity)
                    Log.i("", response.toString())
                    Log.i("response", response.toString())
                    // status!! throws if the field is absent. A true status with a null or empty
                    // list leaves the shown list unchanged, and a false status shows the server
                    // message, where message!! throws if it is null.
                    if (response.status!!) {
                        if (response.accountsList != null && response.accountsList!!.size > 0){
                            mAccountList.clear()
                            mAccountList.addAll(response.accountsList!!)
                            logInListAdapter.refreshList(mAccountList)
                        }

                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
        
    }
    /* for validation check*/
    private fun validateAndLogin() {
        // Checks run in order and show only the first failing message: -1 marks a customer or
        // account id with no value, and edit_email is compared with a single space. Nothing is
        // returned to the caller.
        if (Constant.custom_id == -1) {
            if (!isSnackShowing) {
            showSnack("The customer id field is required", true)
            }

        } else if (Constant.accnt_id == -1) {
            if (!isSnackShowing) {
            showSnack("The account id field is required", true)
            }

        } else if (Constant.edit_email.equals(" ")) {
            if (!isSnackShowing) {
                showSnack("The email id field is required", true)
            }
        }
    }

    private fun doLoginSecondStepProfileChoose() {
        // The ids come from the Constant fields, not from the tapped AccountsList object itself.
        val jsonObject = JsonObjectCreator.prepareLoginSecondStepJsonObject(Constant.accnt_id,  Constant.custom_id, Constant.email_id)
        getCustomProgressBar().show(this, resources.getString(R.string.please_wait))
        val callJsonObject =
            CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/get-accounts-for-login", jsonObject)
        callJsonObject.getObjectObservable(LogInSecondStepResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LogInSecondStepResponse> {
                override fun onCompleted() {


                }

                override fun onError(e: Throwable) {
                    getCustomProgressBar().dismiss()

                }

                override fun onNext(response: LogInSecondStepResponse) {
                    getCustomProgressBar().dismiss()
                    CommonMethods.hideSoftKeyboard(this@LogInSecondStepActivity)
                    Log.i("", response.toString())
                    Log.i("response", response.toString())
                    // On success with an accounts object, Constant.commercial is cleared and the
                    // object is saved; this method does nothing else with the reply.
                    if (response.status!!) {
                        if (response.accountsListObject != null) {
                            Constant.commercial = false
                            localPreference.setAccountsListObject(response.accountsListObject!!)

                        }

                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })

    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The default back handling runs first, then the navigation helper finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        getNavigationHelper().finish(this as AppCompatActivity)

    }

    /**
     * ButterKnife.bind in init fills loginlist through the matching _ViewBinding class; the
     * returned Unbinder is not kept.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.loginlist_container)
        lateinit var loginlist: RecyclerView
        init {
            ButterKnife.bind(
                this,
                view
            )
        }
    }
}
