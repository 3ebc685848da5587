/*
 * Lets the user pick business industries from a two-level expandable list loaded from the
 * "business-category" endpoint, then moves to the address pickup step. getIndustryListType fetches
 * on an IO thread and delivers on the main thread. onNext appends the categories to
 * listDataHeader, and prepareListData maps each category name to its children and builds the
 * adapter over those same collections. Tapping the ripple button runs validateAndProceed, which
 * rebuilds Constant.listSelectDataHeader and Constant.listSelectedChild from the isSelected and
 * parentSelected flags.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.ExpandableListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.BusinessCategory
import com.lordano.apimodels.ChildCategories
import com.lordano.apimodels.CommercialSelectIndustryResponse
import com.lordano.util.Constant
import com.lordano.util.encode
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CommercialSelectIndustryActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder
    /**
     * Stays null until a non-empty response arrives.
     */
    var listAdapter: ExpandableListAdapter? = null
    var listDataHeader = ArrayList<BusinessCategory>()
    /**
     * Keyed by businessCateogryName, so two categories with the same name share one entry and the
     * later one replaces the earlier.
     */
    var listDataChild = HashMap<String, ArrayList<ChildCategories>>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStausBarColor()


        hideLogoutIcon()
        hideNotificationIcon()

        setWelcomeText(resources.getString(R.string.signup_heading))


        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })


        MainApplication.instance.mainComponent!!.inject(this)

        initView()


        initClickListenerExpandable()

        // Fires after initView, so viewholders is set by the time the response builds the adapter.
        getIndustryListType()

    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_commercial_select_industry, null, false)
        this.inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerExpandable() {
        viewholders.tv_expandable_ripple!!.setOnClickListener {
            viewholders.tv_expandable_ripple!!.setOnRippleCompleteListener {

                validateAndProceed()
            }
        }
    }

    fun validateAndProceed() {

        // Cleared first so that repeated taps rebuild the selection rather than add to it.
        Constant.listSelectDataHeader.clear()
        Constant.listSelectedChild.clear()


        // Before data loads, listDataHeader is empty, the loop does nothing, and the snack below
        // is shown.
        for (i in 0 until listDataHeader.size) {

            // Needs a map entry for every header name, which prepareListData guarantees for
            // headers it received.
            if (listDataChild[listDataHeader[i].businessCateogryName]!!.size > 0) {
                for (j in 0 until listDataChild[listDataHeader[i].businessCateogryName]!!.size) {
                    // A child whose isSelected is null throws here.
                    if (listDataChild[listDataHeader[i].businessCateogryName]?.get(j)?.isSelected!!) {

                        // Example: if children 2 and 3 of header A are selected, A is added once
                        // and both children are added.
                        if (Constant.listSelectDataHeader.size == 0) {
                            Constant.listSelectDataHeader.add(listDataHeader[i])
                        } else {
                            // add the header only if it is not in the list yet
                            if (Constant.listSelectDataHeader.none { it.id == listDataHeader.get(i).id }) {
                                Constant.listSelectDataHeader.add(listDataHeader[i])
                            }
                        }
                        Constant.listSelectedChild.add(listDataChild[listDataHeader[i].businessCateogryName]?.get(j)!!)
                    }
                }

            }

            // A header marked parentSelected is added here whether or not its children were
            // selected, unless a selected child already added it.
            if (listDataHeader[i].parentSelected && Constant.listSelectDataHeader.none { it.id == listDataHeader[i].id }) {
                Constant.listSelectDataHeader.add(listDataHeader[i])
            }


        }
        // Any selected child adds its header, so this branch is taken whenever at least one child
        // or parentSelected header is chosen.
        if (Constant.listSelectDataHeader.size > 0) {
            navigateToCommercialextensionAddress()
        } else {
            showSnack(R.string.please_select_indusytry, true)
        }

    }


    private fun getIndustryListType() {
        getCustomProgressBar().show(this, resources.getString(R.string.please_wait))
        // The credential argument is Constant.basic followed by the encoded "userName:password"
        // string.
        CustomFastNetworking.callgetApi(Constant.basic + Constant.userName.plus(":").plus(Constant.password).encode(), Constant.emptyString, "business-category").
                getObjectObservable(CommercialSelectIndustryResponse::class.java).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(object : Observer<CommercialSelectIndustryResponse> {
                    // On failure only the progress bar is dismissed, so the list stays empty and a
                    // tap shows the selection snack.
                    override fun onError(e: Throwable) {
                        getCustomProgressBar().dismiss()
                    }

                    override fun onCompleted() {

                    }

                    override fun onNext(response: CommercialSelectIndustryResponse) {
                        getCustomProgressBar().dismiss()

                        val list = response.businessCategories
                        // A null or empty list leaves the adapter unset and the screen empty.
                        if (list != null && list.size > 0) {
                            // Appends rather than replaces, which is correct only because this
                            // request runs once, from onCreate.
                            listDataHeader.addAll(list)
                            prepareListData(list)
                        }
                    }
                })
    }


    private fun prepareListData(businessCategories: List<BusinessCategory>) {

        for (i in 0 until businessCategories.size) {
            val array = ArrayList<ChildCategories>()
            // Copies the children into a new list, so a category whose childCategories is null
            // throws.
            array.addAll(businessCategories.get(i).childCategories!!)

            listDataChild.put(businessCategories.get(i).businessCateogryName!!, array)
        }

        initAdapter()
    }

    private fun initAdapter() {
        // The adapter receives the same list and map references that validateAndProceed later
        // reads for selection flags.
        listAdapter = ExpandableListAdapter(
                this@CommercialSelectIndustryActivity, listDataHeader, listDataChild)


        // A color resource is loaded as the divider drawable between child rows.
        viewholders.lvExp!!.setChildDivider(ContextCompat.getDrawable(this@CommercialSelectIndustryActivity, R.color.colorWhite));
        viewholders.lvExp!!.setAdapter(listAdapter)

    }


    class ViewHolder(view: View) {

        @BindView(R.id.tv_expandable_ripple)
        @JvmField
        var tv_expandable_ripple: RippleView? = null


        @BindView(R.id.lvExp)
        @JvmField
        var lvExp: ExpandableListView? = null

        init {
            ButterKnife.bind(this, view)
        }

    }

    fun navigateToCommercialextensionAddress() {
        navigationHelper.navigate(this, CommercialCustomerAddressPickupExtensionActivity::class.java)
    }


}
