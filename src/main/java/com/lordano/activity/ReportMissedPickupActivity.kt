/*
 * Screen where a user reports a missed pickup by choosing a waste-stream material, a date and a
 * comment, then posting the report. onCreate inflates and binds the layout, wires the clicks and,
 * when online, fetches the waste streams that fill waystreamList and the parallel name list shown
 * in the drop-down. Picking an item sets the material text and selectedItemId. validateAndReport
 * checks the material, date and connectivity before doReportMissed posts. A successful response
 * opens the success screen; a failed one shows the server message in a dialog whose negative
 * button resends with the do-not-agree flag set to 1.
 */
package com.lordano.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.MaterialResponse
import com.lordano.apimodels.ReportMissedProblemResponse
import com.lordano.apimodels.User
import com.lordano.apimodels.Wastestream
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.valdalor.dialog.DropDownDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Calendar
import java.util.Date
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReportMissedPickupActivity : BaseActivity() {

    /**
     * Assigned in initView; any listener or method that reads it before then throws because it is
     * lateinit.
     */
    lateinit var viewholders: ViewHolder

    var picker: DatePickerDialog? = null

    var user: User? = null

    /**
     * -1 means no material chosen yet; validateAndReport rejects a report while it still holds -1.
     */
    var selectedItemId = -1

    /**
     * Filled in response order, so index i here matches index i in waystreamStringList and in the
     * drop-down positions.
     */
    var waystreamList: ArrayList<Wastestream> = ArrayList()

    var waystreamStringList: ArrayList<String> = ArrayList()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        val reportMissedPickup = resources.getString(R.string.report_missed_pickup)
        setWelcomeText(reportMissedPickup)
        setNavOnClick { view -> onBackPressed() }

        val mainComponent = MainApplication.getInstance().mainComponent
        mainComponent!!.inject(this)
        // initView must run before the click wiring, because the listeners read the lateinit
        // viewholders.
        initView()
        initClickListenerReportMissedPickup()
        user = getLocalPreference().initiateUser()
        // Created before getMaterialType shows it; doReportMissed also depends on it through the
        // non-null assertion.
        customProgressBar = CustomProgressBar()

        // When offline, nothing is fetched and nothing retries later, so the lists stay empty and
        // tapping the material field only shows the no_waystream snack.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)

        } else {
            getMaterialType()
        }

    }

    private fun getMaterialType() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // The header value is Constant.basic followed by the encoded "user:password" pair, and the
        // GET goes to the waste-streams endpoint.
        val materialResponseObservable = CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "waste-streams")
                .getObjectObservable(MaterialResponse::class.java)
        materialResponseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<MaterialResponse> {
            override fun onCompleted() {

            }

            // A failure only hides the progress bar, leaving the lists empty with no message
            // shown.
            override fun onError(e: Throwable) {

                customProgressBar!!.dismiss()
            }

            override fun onNext(o: MaterialResponse) {
                customProgressBar!!.dismiss()
                CommonMethods.hideSoftKeyboard(this@ReportMissedPickupActivity)
                // A null or empty list leaves both lists untouched.
                if (o.wastestreams != null && o.wastestreams.size > 0) {
                    waystreamList.addAll(o.wastestreams)
                    prepareListforWayStreamList()
                }
            }
        })
    }

    private fun prepareListforWayStreamList() {
        val limit = waystreamList.size
        for (i in 0 until limit) {
            // The non-null assertion throws if any waste stream has no name.
            val wastestream = waystreamList[i].wasteStreamName!!
            waystreamStringList.add(wastestream)

        }
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }


    private fun initView() {
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.activity_report_missed_pickup, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    /**
     * Wrapping the base context with ViewPump routes this activity's view inflation through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        getNavigationHelper().finish(this)
    }

    private fun initClickListenerReportMissedPickup() {
        viewholders
                .tv_material
                .setOnClickListener {
                    // Opening the drop-down is blocked until the name list has entries.
                    if (waystreamStringList.size > 0)
                        displayDropDown()
                    else
                        showSnack(R.string.no_waystream, true)


                }

        viewholders
                .tv_submit_ripple
                .setOnClickListener { validateAndReport() }

        viewholders
                .tv_date
                .setOnClickListener { showDatePicker() }

        // Returning false means the editor action fires on key down only, so a single Enter press
        // calls validateAndReport once.
        val textView = findViewById<View>(R.id.et_comment) as EditText
        // Only calls that carry a KeyEvent with the Enter key code start the report; editor
        // actions delivered with a null event do nothing.
        textView.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (event != null) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER)
                    validateAndReport()


            }
            false
        })
    }

    private fun validateAndReport() {
        // A material type must be chosen before reporting
        if (selectedItemId == -1) {
            if (!isSnackShowing)
                showSnack(R.string.report_missed_pickup_material, true)
            return
        }
        // A date counts as unchosen while the label still shows the select_date placeholder text.
        if (viewholders.tv_date.text.toString() == resources.getString(R.string.select_date)) {
            if (!isSnackShowing)
                showSnack(R.string.report_missed_pickup_date_validation, true)

        } else if (!networkMonitor.isConnected) {
            if (!isSnackShowing)
                showSnack(R.string.no_internet, true)

        } else {
            // The first submission sends do_not_agree as 0.
            doReportMissed(0)
        }
    }

    private fun showDatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        var toBeAppendedMonth = ""
        var toBeAppendedDate = ""
        // The picker opens on today's date, and the callback writes the chosen date into tv_date.
        picker = DatePickerDialog(this, R.style.DatePicker, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            toBeAppendedMonth = if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString() + ""
            toBeAppendedDate = if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth.toString() + ""
            viewholders.tv_date.text = toBeAppendedDate + "-" + toBeAppendedMonth + "-" + year
        }, year, month, day)
        // Capping maxDate at the current time stops future dates from being chosen.
        picker!!.datePicker.maxDate = Date().time
        picker!!.show()
    }

    /**
     * "Got it!" only closes the dialog. "Don't agree." resends the same report with the flag set
     * to 1, and a repeated failure opens this dialog again.
     */
    fun alertDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Got it!") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("Don't agree.") { dialog, _ ->
            doReportMissed(1)
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
        // The buttons are recoloured after show() because AlertDialog creates them only once it is
        // shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.status_blue))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.status_blue))
    }

    private fun displayDropDown() {
        val click: DropDownDialog.onSpinClick = object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                viewholders.tv_material.text = waystreamList[position].wasteStreamName
                // position indexes waystreamList directly, which works because the name list was
                // built in the same order; a null id throws.
                selectedItemId = waystreamList[position].id!!
            }
        }
        // The dialog receives the name list and the callback above, which maps the chosen position
        // back to the full waste-stream record.
        DropDownDialog(this,getResources().getString(R.string.select_material_type), waystreamStringList, click)
    }

    private fun doReportMissed(do_not_agree:Int) {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))
        // The body carries the user id, the trimmed comment (not validated, so it may be empty),
        // the trimmed date text in day-month-year form, the material id and the flag; a missing
        // user or user id throws before the request is sent.
        val obs = CustomFastNetworking.callPostApi(
                Constant.basic + encode(Constant.userName + ":" + Constant.password),
                Constant.emptyString,
                Constant.contentTypeValue,
                "Customer/missedpickup",
                JsonObjectCreator.prepareReportMissedJsonObject(
                        user?.id!!,
                        viewholders.et_comment.text.toString().trim { it <= ' ' },
                        viewholders.tv_date.text.toString().trim { it <= ' ' },
                        selectedItemId,
                        do_not_agree)
        ).getObjectObservable(ReportMissedProblemResponse::class.java)

        obs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ReportMissedProblemResponse> {
            override fun onCompleted() {}

            // A failed request only hides the progress bar, so the user gets no feedback.
            override fun onError(e: Throwable) {
                customProgressBar!!.dismiss()

            }

            override fun onNext(ReportMissedProblemResponse: com.lordano.apimodels.ReportMissedProblemResponse) {
                customProgressBar!!.dismiss()
                CommonMethods.hideSoftKeyboard(this@ReportMissedPickupActivity)
                // A null status throws; false sends the server's message to alertDialog, where the
                // user can resubmit with the do-not-agree flag.
                if (ReportMissedProblemResponse.status!!) {
                    navigateToReportSuccess()
                } else {
                    alertDialog(ReportMissedProblemResponse.message!!)
                }
            }
        })
    }

    fun navigateToReportSuccess() {
        getNavigationHelper().navigate(this, ReportSuccessfullyMissedPickupActivity::class.java)
    }

    /**
     * ButterKnife.bind in init fills the four lateinit fields from the given root view through the
     * generated ViewHolder_ViewBinding class.
     */
    class ViewHolder(activity_report_missed_pickup: View) {
        @BindView(R.id.tv_submit_ripple)
        lateinit var tv_submit_ripple: RippleView
        @BindView(R.id.tv_material)
        lateinit var tv_material: TextView
        @BindView(R.id.tv_date)
        lateinit var tv_date: TextView
        @BindView(R.id.et_comment)
        lateinit var et_comment: TextView

        init {
            ButterKnife.bind(this, activity_report_missed_pickup)
        }
    }
}
