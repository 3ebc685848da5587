/*
 * Lets the user choose a trash pickup or a recyclable pickup, after asking the server which of the
 * two is available for the stored user. onCreate injects dependencies, inflates the layout into a
 * ViewHolder, loads the user and wires both tiles to their navigation methods. It then calls
 * Trash_Rap_Recyclable only when the network monitor reports a connection; otherwise it shows a
 * snackbar. That call posts the user id on an IO thread and handles the reply on the main thread,
 * dimming and disabling whichever tile the server marks unavailable.
 */
package com.lordano.activity.requestapickup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.TrashAvailabilityModelResponse
import com.lordano.apimodels.User
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SelectYourPickupActivity : BaseActivity() {

    lateinit var viewholders: ViewHolder

    /**
     * The JVM getter is named getUser_2 instead of getUser. The value must have a non-null id
     * before Trash_Rap_Recyclable runs, because the request reads user!!.id!!.
     */
    @get:JvmName("getUser_2")
    var user: User? = null

    override fun onCreate(state: Bundle?) {

        super.onCreate(state)

        setStausBarColor()

        hideLogoutIcon()

        hideNotificationIcon()

        setWelcomeText(resources.getString(R.string.pickup_request))

        setNavOnClick(View.OnClickListener { onBackPressed() })

        val mainComponent = MainApplication.getInstance().mainComponent
        // Injection runs before every later use of the activity's helpers, and a null
        // mainComponent throws here.
        mainComponent!!.inject(this)
        initView()
        user = localPreference.initiateUser()

        // This must follow initView, because it reads the lateinit viewholders, which would
        // otherwise throw UninitializedPropertyAccessException.
        initClickListenerSelect()

        if (!networkMonitor.isConnected) {

            if (!isSnackShowing) {

                showSnack(R.string.no_internet, true)
            }

        } else {

            Trash_Rap_Recyclable()
        }


    }


    override fun onResume() {

        super.onResume()

        screenWidth
    }


    private fun initView() {

        // The layout is inflated with no parent. The same root view goes to ViewHolder, so its
        // bindings search this layout.
        val v = LayoutInflater.from(this).inflate(R.layout.activity_select_your_pickup, null, false)
        inflateContentView(v)
        viewholders = ViewHolder(v)
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    override fun onBackPressed() {

        super.onBackPressed()

        navigationHelper.finish(this)
    }


    private fun initClickListenerSelect() {

        viewholders.relative_trash.setOnClickListener { navigateToTrashRequestAPickup() }

        viewholders.relative_recyclable.setOnClickListener { navigateToRecyclableAPickup() }

    }


    private fun Trash_Rap_Recyclable() {

        customProgressBar.show(this@SelectYourPickupActivity, resources.getString(R.string.please_wait))

        // The header value is Constant.basic followed by encode of "userName:password". The body
        // is built by JsonObjectCreator from the user's id.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password)
                , Constant.emptyString, Constant.contentTypeValue
                , "Customer/verify-pickup-availability",
                JsonObjectCreator.prepareAvailabilityStatusJsonObject(user!!.id!!))
                .getObjectObservable(TrashAvailabilityModelResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<TrashAvailabilityModelResponse> {
                    override fun onCompleted() {

                    }

                    // On failure only the progress bar is removed; LinearVisible and the tiles are
                    // left untouched.
                    override fun onError(e: Throwable) {

                        customProgressBar.dismiss()
                    }

                    override fun onNext(response: TrashAvailabilityModelResponse) {

                        customProgressBar.dismiss()

                        CommonMethods.hideSoftKeyboard(this@SelectYourPickupActivity)

                        // When only one of the two services is available, dim the other one and show the server message on it
                        if (response.status!! && response.isFranchisee!! == "no" && response.isTrash!! == false && response.isRecyclable!! == true) {

                            // Example: status true, isFranchisee "no", isTrash false and
                            // isRecyclable true land here. The trash tile gets the message, alpha
                            // 0.3 and no clicks, while the recyclable tile stays active. Because
                            // && short-circuits, a false status skips the remaining !! checks in
                            // both conditions.
                            viewholders.LinearVisible.visibility = View.VISIBLE

                            if (response.isTrash == false) {
                                findViewById<TextView>(R.id.head_trash).text = response.message
                                // Lowering alpha alone would not stop taps, so clickability is
                                // cleared as well.
                                findViewById<RelativeLayout>(R.id.relative_trash).alpha = 0.3.toFloat()
                                findViewById<RelativeLayout>(R.id.relative_trash).isClickable = false
                            }

                        } else if (response.status!! && response.isFranchisee!! == "no" && response.isTrash!! == true && response.isRecyclable!! == false) {

                            // This is the mirror case: trash is available and recyclable is not,
                            // so the recyclable tile is the one dimmed and disabled.
                            viewholders.LinearVisible.visibility = View.VISIBLE

                            if (response.isRecyclable == false) {
                                findViewById<TextView>(R.id.head_recyclable).text = response.message
                                findViewById<RelativeLayout>(R.id.relative_recyclable).alpha = 0.3.toFloat()
                                findViewById<RelativeLayout>(R.id.relative_recyclable).isClickable = false
                            }
                        } else {

                            // Every other combination reveals both tiles active, for example both
                            // flags true, both false, a false status or isFranchisee other than
                            // "no".
                            viewholders.LinearVisible.visibility = View.VISIBLE
                        }


                    }
                })
    }


    fun navigateToTrashRequestAPickup() {

        navigationHelper.navigate(this, TrashRequestAPickupActivity::class.java)
    }


    fun navigateToRecyclableAPickup() {

        navigationHelper.navigate(this, OnDemandRequestAPickupActivity::class.java)
    }


    /**
     * Holds the views that ButterKnife binds from the inflated layout. Binding happens in the
     * constructor, so each lateinit field is set once an instance exists.
     */
    class ViewHolder(v: View) {

        @BindView(R.id.LinearVisible)
        lateinit var LinearVisible: LinearLayout

        @BindView(R.id.relative_trash)
        lateinit var relative_trash: RelativeLayout

        @BindView(R.id.relative_recyclable)
        lateinit var relative_recyclable: RelativeLayout

        @BindView(R.id.head_trash)
        lateinit var head_trash: TextView

        @BindView(R.id.head_recyclable)
        lateinit var head_recyclable: TextView


        init {
            // ButterKnife resolves the generated binding class for ViewHolder, which fills every
            // field.
            ButterKnife.bind(this, v)
        }
    }


}
