/*
 * A signup screen that loads waste streams into a selectable list and posts the chosen ids to the
 * server. onCreate must build the view holder before the click listener and adapter use it, and
 * must attach the adapter before the load starts so the response can refresh it. waystreamList is
 * filled by the load, shown through the adapter and read on each tap. A failed load sets a flag
 * that turns the next tap into a reload. A successful post leads to the commercial or residential
 * contact screen, depending on Constant.commercial.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.CommonWaystreamSelectionListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.MaterialResponse
import com.lordano.apimodels.ResidentWastestreamResponse
import com.lordano.apimodels.Wastestream
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.lordano.util.encode

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ResidenceSignupWastestreamActivity : BaseActivity() {
    /**
     * Assigned in prepareAdapTer; the load response calls refreshList on it, so it must exist
     * before getMaterialType runs.
     */
    lateinit var commonWaystreamSelectionListAdapter: CommonWaystreamSelectionListAdapter

    lateinit var viewholders: ViewHolder
    /**
     * Appended to only by a successful load; validateAndProceed reads each item's isSelected flag
     * and id.
     */
    var waystreamList: ArrayList<Wastestream> = ArrayList()

    /**
     * Set in onError and cleared in onNext; while it is true, a tap reloads the list instead of
     * validating.
     */
    private var materialLoadFailed = false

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
        // This order matters: initView creates viewholders, which the next two calls dereference.
        initView()
        initClickListenerLogin()
        prepareAdapTer()
        getMaterialType()
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun prepareAdapTer() {
        commonWaystreamSelectionListAdapter = CommonWaystreamSelectionListAdapter(
            this,
            waystreamList
        )
        viewholders.recycler_waste_stream_list.adapter = commonWaystreamSelectionListAdapter
    }

    private fun initClickListenerLogin() {
        // Validation runs once the ripple animation has finished
        viewholders.tv_wastestream_ripple.setOnClickListener {
            viewholders.tv_wastestream_ripple.setOnRippleCompleteListener {
                validateAndProceed()
            }
        }

}

    /**
     * Checks run in order: failed load, empty list, then selection. For example, with three
     * streams where the second and third are selected, their ids are posted in list order. If none
     * is selected, chooseItem is shown. A selected item with a null id throws at the !! below.
     */
    fun validateAndProceed() {
        if (materialLoadFailed) {
            getMaterialType()
            return
        }
        if (waystreamList.size > 0) {
            var waystreamSelected = java.util.ArrayList<Int>()
            for (i in waystreamList.indices) {
                if (waystreamList[i].isSelected) {
                    waystreamSelected.add(waystreamList[i].id!!)
                }
            }
            if (waystreamSelected.size > 0) {
                dopostWastestream(waystreamSelected)
            } else {
                showSnack(R.string.chooseItem, true)
            }

        } else {
            showSnack(R.string.no_waste_stream, true)
        }
    }

    /**
     * Loads the waste streams in onCreate, and again on a tap after a failed load. The credential
     * is "userName:password" passed through encode() and prefixed with Constant.basic, as in a
     * Basic auth header.
     */
    private fun getMaterialType() {
        // Dismissed in onError or onNext, not in onCompleted.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(
            Constant.basic.plus(
                Constant.userName.plus(":").plus(Constant.password)
                    .encode()
            ),
            Constant.emptyString,
            "waste-streams"
        )
            .getObjectObservable(MaterialResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<MaterialResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // On failure the list stays empty and a later tap loads it again.
                    customProgressBar.dismiss()
                    materialLoadFailed = true

                }

                override fun onNext(response: MaterialResponse) {
                    customProgressBar.dismiss()
                    materialLoadFailed = false
                    val waystream = response.wastestreams
                    // A null or empty list leaves the screen unchanged, but the flag is already
                    // cleared, so a tap then shows no_waste_stream instead of reloading.
                    if (waystream != null && waystream.size > 0) {
                        waystreamList.addAll(waystream)
                        commonWaystreamSelectionListAdapter.refreshList(waystreamList)
                    }
                }
            })


    }

    /**
     * Sends the selected ids, serialized by JsonObjectCreator, with the same Basic credential as
     * the load.
     */
    private fun dopostWastestream(wasteId: ArrayList<Int>) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(
            Constant.basic.plus(
                Constant.userName.plus(":").plus(Constant.password)
                    .encode()
            ),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Customer/AddWasteStream",
            JsonObjectCreator.preparePostWasteStreamJsonObject(wasteId)
        )
            .getObjectObservable(ResidentWastestreamResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResidentWastestreamResponse> {
                override fun onCompleted() {

                }

                // Shows no message; the selection stays, so the user can tap again to resend.
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: ResidentWastestreamResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(
                        this@ResidenceSignupWastestreamActivity
                    )
                    // A null status throws here. A false status leaves the user on this screen
                    // with no feedback.
                    val status = response.status!!

                    if (status) {
                        if (Constant.commercial){
                            navigateToCommercialContact()
                        }else{
                            navigateToContact()
                        }

                    }

                }


            })
    }

    fun navigateToContact() {
        navigationHelper.navigateOnly(
            this@ResidenceSignupWastestreamActivity,
            ResidenceSignupContactDetailsActivity::class.java
        )
    }

    /**
     * Inflated without a parent and passed to inflateContentView; the ViewHolder then binds
     * against this same root, so both ids must exist in this layout.
     */
    private fun initView() {
        var inflater = LayoutInflater.from(this)
        var rootView =
            inflater.inflate(R.layout.activity_residence_signup_wastestream, null, false)
        inflateContentView(rootView)
        this.viewholders =
            ResidenceSignupWastestreamActivity.ViewHolder(
                rootView
            )
    }

    /**
     * Binding fills the lateinit fields through the generated ViewBinding class; reading either
     * field before the constructor finishes throws.
     */
    class ViewHolder {
        @BindView(R.id.tv_wastestream_ripple)
        lateinit var tv_wastestream_ripple: RippleView

        @BindView(R.id.recycler_waste_stream_list)
        lateinit var recycler_waste_stream_list: RecyclerView

        constructor(view: View) {
            ButterKnife.bind(this, view)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // The base back handling runs first, then navigationHelper finishes the activity.
        super.onBackPressed()
        navigationHelper.finish(this@ResidenceSignupWastestreamActivity)
    }

    fun navigateToCommercialContact(){
        navigationHelper.navigateOnly(this,CommercialSignupContactDetailsActivity::class.java)
    }
}
