/*
 * Shows a searchable, paged list of waste operators fetched from the server and lets the user send
 * a connect request for one of them. onCreate inflates the layout, binds the views, wires the link
 * and search listeners, builds the adapter over mDataList and requests the first page. Each reply
 * is appended to mDataList, and the adapter's page-end callback asks for the next page while
 * pageid stays below totalpagecount. Typing in the search box narrows the loaded operators by
 * account name. Tapping a row posts a connect request for that row's operator.
 */
package com.lordano.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.RegistrationWasteOperatorListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.DataList
import com.lordano.apimodels.OperatorListResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.interfaces.PaginationListener
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RegistrationWasteOperatorListActivity : BaseActivity(){

    lateinit var viewholders: ViewHolder
    /**
     * pageid is the zero-based page sent with each list request. totalpagecount stays 0 until the
     * first non-empty reply, so a page-end callback before that loads nothing.
     */
    var pageid: Int=0
    var totalpagecount: Int=0
    lateinit var registrationWasteOperatorListAdapter: RegistrationWasteOperatorListAdapter


    /**
     * Every operator loaded so far, in arrival order. Pages are appended and never cleared, so
     * filtering refers to this list.
     */
    var mDataList = ArrayList<DataList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.signup_heading) as String)
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        MainApplication.getInstance().mainComponent!!.inject(this as RegistrationWasteOperatorListActivity)
        // initView must run before the next two calls, because they read the lateinit viewholders
        // and would throw if it were still unset.
        initView()
        initClickListenerEmailVerification()
        prepareAdapTer()
        doWasteOperatorList()
    }

    /**
     * Builds the adapter over mDataList itself. Row taps go to doConnect, and reaching the end of
     * the list may trigger the next page fetch.
     */
    private fun prepareAdapTer() {
        registrationWasteOperatorListAdapter = RegistrationWasteOperatorListAdapter(this,mDataList,object : OnRecyclerItemClick {
            override fun onRecyclerItemClick(pos: Int) {
                doConnect(pos)
            }
        },object : PaginationListener {
            override fun onPageendreachClick() {
                // pageid is incremented before the check. For example, with totalpagecount 3 the
                // first two end-reached calls fetch pages 1 and 2. Later calls raise pageid to 3
                // and beyond and fetch nothing.
                pageid++
                if (pageid < totalpagecount)
                {
                    doWasteOperatorList()
                }
            }
        })
        viewholders.recycler_waste_operator_list.adapter =  registrationWasteOperatorListAdapter
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }
    /**
     * The layout is inflated without a parent and handed to inflateContentView. ViewHolder binds
     * against this same view, so every bound id must exist in this layout.
     */
    private fun initView() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val contentView: View = inflater.inflate(R.layout.activity_registration_waste_operator_list,null, false)
        inflateContentView(contentView)
        viewholders = ViewHolder(contentView)
    }
    /**
     * Wrapping the base context with ViewPump routes this activity's view inflation through
     * ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first, then the navigation helper finishes this activity.
        getNavigationHelper().finish(this@RegistrationWasteOperatorListActivity)
    }

    /**
     * Fields are filled by ButterKnife.bind in init, so they are usable as soon as the holder is
     * constructed.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.recycler_waste_operator_list)
        lateinit var recycler_waste_operator_list:RecyclerView

        @BindView(R.id.tv_link)
        lateinit var Link:TextView

        @BindView(R.id.tv_no_item_view)
        lateinit var NoItem:TextView

        @BindView(R.id.searchView)
        lateinit var search:EditText



        init {
            ButterKnife.bind(this,view)
        }

    }
   /**
    * Matching is a case-insensitive substring test on accountName. An item with a null name never
    * matches. An empty search matches every item with a name. For example, "eco" keeps "GreenEco".
    * mDataList is left unchanged, so clearing the search restores every loaded operator that has a
    * name.
    */
   private fun filter(text: String) {
        val filteredlist: ArrayList<DataList> = ArrayList()

        // running a for loop to compare elements.
        for (item in mDataList) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.accountName?.toLowerCase()?.contains(text.toLowerCase()) == true) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item)
            }
        }
        registrationWasteOperatorListAdapter?.updateList(filteredlist)
    }
    private fun initClickListenerEmailVerification() {
        // The link opens the screen for reporting a new operator.
        viewholders.Link.setOnClickListener {
            navigateToAddOperator()
        }

        viewholders?.let {
            it.search?.addTextChangedListener(object: TextWatcher {
                // The filter runs again on every edit, always over the full loaded list.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Filter the operator list by the typed search text.
                    filter(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // This method is called to notify you that, within
                    // s, the count characters beginning at start
                    // are about to be replaced by new text with length after.
                    // It is an error to attempt to make changes to s from
                    // this callback.
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }

    }
    /**
     * Posts to operator/find with a Basic authorization value built from the stored credentials,
     * along with the country, state and LGA ids and the current pageid. The request runs on the IO
     * scheduler, and the callbacks run on the main thread, where they touch views.
     */
    private fun doWasteOperatorList() {
        getCustomProgressBar().show(this@RegistrationWasteOperatorListActivity,resources.getString(R.string.please_wait))
        val apiService = CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "operator/find",
            JsonObjectCreator.prepareWasteOperatorListJsonObject(Constant.countryId, Constant.stateId, Constant.lgaId,pageid)
            )
        apiService?.getObjectObservable(OperatorListResponse::class.java)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<OperatorListResponse> {
                override fun onCompleted() {}

                // On failure only the progress dialog is closed. The list and pageid stay as they
                // were, and no message is shown.
                override fun onError(e: Throwable) {
                    getCustomProgressBar().dismiss()
                }

                override fun onNext(response: OperatorListResponse) {
                    getCustomProgressBar().dismiss()
                    CommonMethods.hideSoftKeyboard(this@RegistrationWasteOperatorListActivity as Activity)
                    if (response.status!!) {
                        if (response.operators != null && response.operators.dataList!!.size > 0) {
                            // The total is divided as a double, so a partial last page still
                            // counts. For example, 45 operators with a page limit of 20 gives
                            // ceil(2.25) = 3 pages.
                            totalpagecount = Math.ceil(response.operators.totalOperators!! / response.operators.pageLimit!!.toDouble()).toInt()
                            viewholders.NoItem.visibility= View.GONE
                            // New rows are appended to the rows already loaded, and the adapter is
                            // then refreshed with the whole accumulated list.
                            mDataList.addAll(response.operators.dataList)
                            registrationWasteOperatorListAdapter.refreshList(mDataList)
                        }
                        else{
                            // The empty-list label is shown only when operators is present with an
                            // empty dataList. A null operators block changes nothing on screen.
                            if (response.operators != null && response.operators.dataList!!.size.equals(0)) {
                                viewholders.NoItem.visibility= View.VISIBLE
                            }
                        }
                    } else {
                        // A false status shows a fixed message instead of the server's.
                        showSnack("Sorry No Data Found", true)

                    }
                }
            })
    }




    /**
     * pos indexes the list the adapter shows (all rows, or the search's). The request uses the
     * operatorId of the row at pos, and the !! operator throws if that id is null.
     */
    private fun doConnect(pos: Int) {
        getCustomProgressBar().show(this@RegistrationWasteOperatorListActivity,resources.getString(R.string.please_wait))
        val apiService = CustomFastNetworking.callPostApi(
            Constant.basic +  encode(Constant.userName + ":" + Constant.password) ,
            Constant.emptyString,
            Constant.contentTypeValue,
            "operator/connect",
            JsonObjectCreator.prepareConnectListJsonObject(registrationWasteOperatorListAdapter.dataList!!.get(pos).operatorId!!)
            )
        // Runs on the same schedulers as the list request, so snackbars and the progress dialog
        // are handled on the main thread.
        apiService?.getObjectObservable(StatusObjectResponse::class.java)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    getCustomProgressBar().dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    getCustomProgressBar().dismiss()
                    CommonMethods.hideSoftKeyboard(this@RegistrationWasteOperatorListActivity as Activity)
                    // The server's message is shown in both cases. Only the flag passed to
                    // showSnack differs: false on success, true on failure.
                    if (response.status!!) {
                        showSnack(response.message!!, false)
                    } else {
                        showSnack(response.message!!, true)
                    }
                }
            })
    }

    /**
     * Called from the link under the list.
     */
    fun navigateToAddOperator() {
        getNavigationHelper().navigateOnly(this,ReportNewWasteOperatorActivity::class.java)
    }



}
