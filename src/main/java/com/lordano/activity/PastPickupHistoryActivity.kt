/*
 * Shows two tabs of pickup data: a grid of past pickup dates for a chosen month, and a list of
 * scheduled pickups. onCreate inflates and binds the layout, selects the past-pickups tab,
 * attaches both adapters and, when online, fetches the schedule once. The month grid is filled
 * only after a month is picked: onDateSet formats the label, getMonth stores a year-month key in
 * monthNumber, and getDataBasedOnMonthNumber posts that key and refills dayCountList. Both
 * requests run on the io scheduler and deliver on the main thread, where they update the shared
 * lists, the adapters and the empty-state views.
 */
package com.lordano.activity

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.adapter.CustomCalenderAdapter
import com.lordano.adapter.PastWeeklyScheduleAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CalederResponse
import com.lordano.apimodels.PastWeeklyScheduleResponse
import com.lordano.apimodels.PickupsCalendarDate
import com.lordano.apimodels.User
import com.lordano.apimodels.WeeklySchedule
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Calendar

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PastPickupHistoryActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {

    /**
     * Bound views, assigned in initView, so nothing that touches viewholders may run before it.
     */
    lateinit var viewholders: ViewHolder
    lateinit var customCalenderAdapter: CustomCalenderAdapter
    /**
     * Backing list of the calendar grid. The click handler indexes it by adapter position, so it
     * is only cleared and refilled together with refreshList.
     */
    var dayCountList: ArrayList<PickupsCalendarDate> = ArrayList()
    var pastweeklyschedulelist: ArrayList<WeeklySchedule> = ArrayList()
    lateinit var pastWeeklyScheduleAdapter: PastWeeklyScheduleAdapter
    var user: User? = null
    /**
     * Key sent to Pickup/past: the year, a dash and a two-digit month. Only getMonth writes it.
     * Until a month is picked it holds 00, and a month index outside 0 to 11 leaves it unchanged.
     */
    var monthNumber: String = "00"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.my_pickups))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)
        // initView must come first, because every later setup step reads viewholders, which is
        // lateinit and throws if still unassigned.
        initView()
        initPastPickUp()
        // The user is loaded before the fetch below because getScheduleList reads user?.id!!,
        // which throws if the user or its id is null.
        user = localPreference.initiateUser()
        prepareAdapTer()
        prepareAdapTerSchedule()
        initClickListenerPastPickUp()
        // When offline, only a snackbar is shown and the schedule is not fetched, so its list
        // stays empty.
        if (!networkMonitor.isConnected) {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            getScheduleList()
        }
    }

    /**
     * The starting state matches the past-pickups tab click: that tab's text is white and its
     * indicator shown, its container is visible, and the schedule container is hidden.
     */
    private fun initPastPickUp() {
        viewholders.tv_my_schedule!!.setTextColor(ContextCompat.getColor(this, R.color.login_grey))
        viewholders.tv_past_pickups!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        viewholders.past_pickup_indicator!!.visibility = View.VISIBLE
        viewholders.my_schedule_pickup_indicator!!.visibility = View.GONE
        viewholders.ll_passed_pickup_container!!.visibility = View.VISIBLE
        viewholders.ll_my_schedule_container!!.visibility = View.GONE
    }

    /**
     * Taps on schedule items are ignored. The adapter is given pastweeklyschedulelist, which
     * getScheduleList refills.
     */
    private fun prepareAdapTerSchedule() {
        pastWeeklyScheduleAdapter =
            PastWeeklyScheduleAdapter(this, pastweeklyschedulelist, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                }
            })

        viewholders.recycler_mweekly_schedule_list!!.adapter = pastWeeklyScheduleAdapter
    }

    /**
     * Builds the vertical three-column grid for past pickup dates.
     */
    private fun prepareAdapTer() {
        customCalenderAdapter =
            CustomCalenderAdapter(this, dayCountList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                    // The tapped date is stored in the shared Constant.selectedDate before the
                    // details screen opens. pickupdate!! throws if that entry has no date.
                    Constant.selectedDate = dayCountList[position].pickupdate!!
                    navigationHelper.navigateOnly(this@PastPickupHistoryActivity, PastPickupHistoryDetailsActivity::class.java)
                }
            })
        val mLayoutManager = GridLayoutManager(applicationContext, 3)
        mLayoutManager.orientation = GridLayoutManager.VERTICAL
        viewholders.recycler_past_pickups_list!!.layoutManager = mLayoutManager
        viewholders.recycler_past_pickups_list!!.adapter = customCalenderAdapter
    }

    /**
     * Wires the two tab headers, which swap colours, indicators and containers as mirror images,
     * and the month label, which opens a new picker on each tap.
     */
    private fun initClickListenerPastPickUp() {

        viewholders.ll_past_pick_up!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewholders.tv_my_schedule!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.login_grey
                    )
                )
                viewholders.tv_past_pickups!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.tv_my_schedule!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.login_grey
                    )
                )
                viewholders.tv_past_pickups!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.past_pickup_indicator!!.visibility = View.VISIBLE
                viewholders.my_schedule_pickup_indicator!!.visibility = View.GONE
                viewholders.ll_passed_pickup_container!!.visibility = View.VISIBLE
                viewholders.ll_my_schedule_container!!.visibility = View.GONE
            }
        })
        viewholders.ll_my_schedule!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewholders.tv_my_schedule!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.tv_past_pickups!!.setTextColor(
                    ContextCompat.getColor(
                        this@PastPickupHistoryActivity,
                        R.color.login_grey
                    )
                )
                viewholders.past_pickup_indicator!!.visibility = View.GONE
                viewholders.my_schedule_pickup_indicator!!.visibility = View.VISIBLE
                viewholders.ll_passed_pickup_container!!.visibility = View.GONE
                viewholders.ll_my_schedule_container!!.visibility = View.VISIBLE
            }
        })

        viewholders.tv_month_picker!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showMonthPicker().show()

            }
        })
    }

    /**
     * Creates a picker preset to today with this activity as its listener, so a confirmed choice
     * arrives in onDateSet.
     */
    private fun showMonthPicker(): DatePickerDialog {
        val cal = Calendar.getInstance()
        val mDialog: DatePickerDialog = DatePickerDialog(
                this, this, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        )
        // Hide the day spinner through reflection so only month and year can be picked
        try {
            // Scans the dialog's own declared fields for the DatePicker held in mDatePicker, then
            // scans the declared fields of that field's type for mDaySpinner and hides it. Each
            // field name seen is logged. If either name is absent nothing is hidden, and any
            // reflection failure is swallowed, so the dialog still opens with the day column
            // showing.
            for (field in mDialog.javaClass.declaredFields) {

                if (field.getName().equals("mDatePicker")) {
                    field.setAccessible(true)
                    val datePickerDialog = field.get(mDialog) as DatePicker
                    val pickerFields = field.type.declaredFields
                    for (pf in pickerFields) {
                        Log.i("test", pf.getName())
                        if ("mDaySpinner".equals(pf.getName())) {
                            pf.setAccessible(true)
                            val dayPicker = pf.get(datePickerDialog) as View
                            dayPicker.setVisibility(View.GONE)
                        }
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        }

        return mDialog
    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }

    private fun initView() {
        val view_wallet = LayoutInflater.from(this).inflate(R.layout.activity_past_pickup_history, null, false)
        inflateContentView(view_wallet)
        viewholders = ViewHolder(view_wallet)
    }

    /**
     * Wraps the base context with ViewPump so views inflated by this activity pass through its
     * inflation interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs the default back handling, then navigationHelper.finish. The toolbar navigation click
     * also comes here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    /**
     * month is the picker's zero-based index, and dayOfMonth is unused. getMonth must run first
     * because it writes monthNumber as a side effect. For index 2 in year Y, the label becomes
     * "Mar, Y" and the key becomes Y-03.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewholders.tv_month_picker!!.text = getMonth(month, year) + ", " + year
        getDataBasedOnMonthNumber(monthNumber)
    }

    /**
     * Posts the user id and Constant.is_custom to Pickup/Schedule, with a credential string built
     * from Constant.basic and the encoded user name and password. The progress dialog is dismissed
     * on both success and error, and an error leaves the list unchanged.
     */
    private fun getScheduleList() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/Schedule",
            JsonObjectCreator.prepareMyPickupweeklyScheduleJsonObject(user?.id!!, Constant.is_custom)
        )
            .getObjectObservable(PastWeeklyScheduleResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PastWeeklyScheduleResponse> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: PastWeeklyScheduleResponse) {
                    customProgressBar.dismiss()
                    val status = response.status
                    // status!! throws when status is missing. A false status leaves the views and
                    // the list as they were.
                    if (status!!) {
                        // The empty state is shown only when both the weekly and the on-demand
                        // lists are null or empty. The else branch then adds whichever of the two
                        // lists is present and skips a null one.
                        if ((response.myschedule?.weeklySchedule == null || response.myschedule.weeklySchedule!!.isEmpty()) && (response.myschedule?.onDemand == null || response.myschedule.onDemand!!.isEmpty())) {
                            viewholders.tv_no_item_view!!.visibility = View.VISIBLE
                            viewholders.recycler_mweekly_schedule_list!!.visibility = View.GONE
                        } else {
                            viewholders.tv_no_item_view!!.visibility = View.GONE
                            viewholders.recycler_mweekly_schedule_list!!.visibility = View.VISIBLE
                            pastweeklyschedulelist.clear()
                            // On-demand entries go first. With 2 on-demand and 3 weekly items, the
                            // list holds 5, with the 2 on-demand items at positions 0 and 1.
                            response.myschedule!!.onDemand?.let { pastweeklyschedulelist.addAll(it) }
                            response.myschedule!!.weeklySchedule?.let { pastweeklyschedulelist.addAll(it) }
                            pastWeeklyScheduleAdapter.refreshList(pastweeklyschedulelist)
                        }

                    }
                }
            })
    }

    /**
     * The parameter shadows the field of the same name, and onDateSet passes the field after
     * getMonth updates it. Unlike the schedule call, this one does not check the response status,
     * so a null or empty date list alone decides the empty state.
     */
    private fun getDataBasedOnMonthNumber(monthNumber: String) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/past",
            JsonObjectCreator.prepareCalenderObject(user?.id!!.toString(), monthNumber)
        )
            .getObjectObservable(CalederResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CalederResponse> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: CalederResponse) {
                    customProgressBar.dismiss()
                    if (response.pickupsCalendarDate == null || response.pickupsCalendarDate!!.isEmpty()) {
                        viewholders.tv_no_pickups!!.visibility = View.VISIBLE
                        viewholders.recycler_past_pickups_list!!.visibility = View.GONE
                    } else {
                        viewholders.tv_no_pickups!!.visibility = View.GONE
                        viewholders.recycler_past_pickups_list!!.visibility = View.VISIBLE
                        // Clearing before adding replaces the previous month's dates instead of
                        // appending to them, which keeps positions aligned with the click
                        // handler's lookup.
                        dayCountList.clear()
                        dayCountList.addAll(response.pickupsCalendarDate!!)
                        customCalenderAdapter.refreshList(dayCountList)
                    }

                }
            })
    }

    /**
     * Maps the zero-based month to a three-letter name and stores the year plus a two-digit,
     * one-based month in monthNumber. Index 11 in year Y returns Dec and sets Y-12. An index
     * outside 0 to 11 returns an empty string and leaves monthNumber unchanged.
     */
    private fun getMonth(month: Int, year: Int): String {
        val monthArray =
            arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        var monthNum = ""
        when (month) {
            0 -> {
                monthNum = monthArray[0]
                monthNumber = year.toString() + "-01"
            }
            1 -> {
                monthNum = monthArray[1]
                monthNumber = year.toString() + "-02"
            }
            2 -> {
                monthNum = monthArray[2]
                monthNumber = year.toString() + "-03"
            }
            3 -> {
                monthNum = monthArray[3]
                monthNumber = year.toString() + "-04"
            }
            4 -> {
                monthNum = monthArray[4]
                monthNumber = year.toString() + "-05"
            }
            5 -> {
                monthNum = monthArray[5]
                monthNumber = year.toString() + "-06"
            }
            6 -> {
                monthNum = monthArray[6]
                monthNumber = year.toString() + "-07"
            }
            7 -> {
                monthNum = monthArray[7]
                monthNumber = year.toString() + "-08"
            }
            8 -> {
                monthNum = monthArray[8]
                monthNumber = year.toString() + "-09"
            }
            9 -> {
                monthNum = monthArray[9]
                monthNumber = year.toString() + "-10"
            }
            10 -> {
                monthNum = monthArray[10]
                monthNumber = year.toString() + "-11"
            }
            11 -> {
                monthNum = monthArray[11]
                monthNumber = year.toString() + "-12"
            }
        }
        return monthNum
    }


    /**
     * Holds the layout's views. Its init hands this holder to ButterKnife, which fills the
     * annotated fields through the matching PastPickupHistoryActivity$ViewHolder_ViewBinding
     * class, so each id must exist in the view passed in or binding throws.
     */
    class ViewHolder(v: View) {
        @BindView(R.id.ll_past_pick_up)
        lateinit var ll_past_pick_up: LinearLayout

        @BindView(R.id.ll_my_schedule)
        lateinit var ll_my_schedule: LinearLayout

        @BindView(R.id.ll_passed_pickup_container)
        lateinit var ll_passed_pickup_container: LinearLayout

        @BindView(R.id.ll_my_schedule_container)
        lateinit var ll_my_schedule_container: LinearLayout

        @BindView(R.id.recycler_past_pickups_list)
        lateinit var recycler_past_pickups_list: RecyclerView

        /**
         * Empty-state text for the month grid, shown when Pickup/past returns no dates.
         */
        @BindView(R.id.tv_no_pickups)
        lateinit var tv_no_pickups: TextView

        @BindView(R.id.tv_past_pickups)
        lateinit var tv_past_pickups: TextView

        @BindView(R.id.tv_month_picker)
        lateinit var tv_month_picker: TextView

        @BindView(R.id.tv_my_schedule)
        lateinit var tv_my_schedule: TextView

        @BindView(R.id.my_schedule_pickup_indicator)
        lateinit var my_schedule_pickup_indicator: View

        @BindView(R.id.past_pickup_indicator)
        lateinit var past_pickup_indicator: View

        @BindView(R.id.recycler_mweekly_schedule_list)
        lateinit var recycler_mweekly_schedule_list: RecyclerView

        /**
         * This field is bound from tv_schedule_no_item_view, the schedule tab's empty-state text,
         * not from an id that matches the field's name.
         */
        @BindView(R.id.tv_schedule_no_item_view)
        lateinit var tv_no_item_view: TextView

        init {
            ButterKnife.bind(this, v)
        }
    }
}
