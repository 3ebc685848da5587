/*
 * Runs a screen for booking waste pickups in two modes: a one-off pickup on a chosen date (the
 * on-demand tab) or a recurring pickup on chosen weekdays (the schedule tab). onCreate builds the
 * views, wires the listeners and adapters, and then fetches waste streams and addresses for the
 * on-demand tab; switching tabs repeats the fetch with the demand flag flipped. Both tabs share
 * mOnDemandWasteStreamList and addressList, which each fetch clears and refills. Selection is held
 * in the items' isSelected flags and in onDemandaddressId, onScheduleaddressId, weekDays and
 * selectedDate. A submit checks those values and posts to the same pickup-request endpoint with a
 * body built per mode, then opens a confirmation screen on success or shows the server's message
 * in a dialog.
 */
package com.lordano.activity

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import ca.antonious.materialdaypicker.MaterialDayPicker

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.activity.requestapickup.SelectYourPickupActivity
import com.lordano.adapter.OnDemandAddressListAdapter
import com.lordano.adapter.OnDemandWasteStreamListAdapter
import com.lordano.adapter.ScheduleBelowListAdapter
import com.lordano.adapter.ScheduleBelowListAdapterOnDemand
import com.lordano.adapter.ScheduleWasteStreamListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.OnDemandAddress
import com.lordano.apimodels.OnDemandRequestWasteStreamResponse
import com.lordano.apimodels.OnDemandWastestream
import com.lordano.apimodels.RequestapickupScheduleBelowListResponse
import com.lordano.apimodels.ScheduleBelowList
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OnDemandRequestAPickupActivity : BaseActivity() {

    /**
     * Assigned in initView. Every listener, adapter and response handler reads it, so initView
     * must run before any of them.
     */
    lateinit var viewholders: ViewHolder
    /**
     * Set true by selectItem and false by deselectItem for the on-demand address rows.
     * scheduleOneSelected plays the same role for the schedule rows.
     */
    var oneSelected: Boolean = false
    var scheduleOneSelected: Boolean = false
    lateinit var onDemandAddressListAdapter: OnDemandAddressListAdapter
    /**
     * Loaded from localPreference in onCreate before the first request. Every request puts this
     * user's id into its query or body, and the POST builders force-unwrap it.
     */
    var user: User? = null

    /**
     * Weekday indices from the day picker, with Sunday as 0 through Saturday as 6. The list is
     * rebuilt on every selection change, and validateAndSchedule requires at least one entry.
     */
    var weekDays: ArrayList<Int> = ArrayList()
    /**
     * Recreated on every showDatePicker call, so each dialog starts at the current date.
     */
    var picker: DatePickerDialog? = null
    /**
     * -1 means no on-demand address is chosen, and validateAndProceed rejects that value. A row
     * tap sets or clears it; addAddressLayout also sets it when it renders a non-selectable row.
     */
    var onDemandaddressId: Int = -1
    /**
     * Same rule as onDemandaddressId, but for the schedule tab; validateAndSchedule rejects -1.
     */
    var onScheduleaddressId: Int = -1
    /**
     * True while the on-demand tab is active. It is passed to getMaterialType, which uses it to
     * pick the Y/N query flag and the adapter and container to fill.
     */
    var onDemand: Boolean = false

    /**
     * Ids of the checked waste streams. Each validate method builds a fresh list, and the submit
     * request sends it in its body.
     */
    var wasteStreamNameId: ArrayList<Int> = ArrayList()
    var scheduleDays: String = ""
    /**
     * Set only by the date picker callback, in the form year-month-day with zero padding.
     * validateAndProceed blocks an on-demand submit until it has been set.
     */
    var selectedDate: String = ""

    /**
     * Backing list for scheduleBelowListAdapter, refilled by getScheduleListBelow.
     */
    var mSchedulebelowList: ArrayList<ScheduleBelowList> = ArrayList()
    /**
     * Addresses from the latest getMaterialType response, shared by both tabs' address rows.
     * Refilling it replaces the items, so any earlier isSelected flags are dropped with them.
     */
    var addressList: ArrayList<OnDemandAddress> = ArrayList()
    /**
     * Backing list for scheduleBelowListAdapterOnDemand, refilled by getOnDemandScheduleListBelow.
     */
    var mOndemandSchedulebelowList: ArrayList<ScheduleBelowList> = ArrayList()

    var mOnDemandAddressList: ArrayList<OnDemandAddress> = ArrayList()
    /**
     * Shared by both waste-stream adapters, so its contents belong to whichever tab fetched last.
     * Both validate methods read the isSelected flags from this list.
     */
    var mOnDemandWasteStreamList: ArrayList<OnDemandWastestream> = ArrayList()
    lateinit var onDemandWasteStreamListAdapter: OnDemandWasteStreamListAdapter
    lateinit var scheduleWasteStreamListAdapter: ScheduleWasteStreamListAdapter
    lateinit var scheduleBelowListAdapterOnDemand: ScheduleBelowListAdapterOnDemand
    lateinit var scheduleBelowListAdapter: ScheduleBelowListAdapter

    var monthNumber = "00"

    /**
     * The order of the calls below matters. initView creates viewholders, which every later step
     * reads. The user is loaded before the first fetch. The fetch result is delivered on the main
     * thread, so it cannot arrive before onCreate returns, and by then the lower-list adapters
     * prepared after the fetch call are already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(
            resources.getString(R.string.pickup_request)
        )

        // The toolbar navigation button goes through onBackPressed, so it also ends on the pickup
        // selection screen.
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(view: View?) {

                this@OnDemandRequestAPickupActivity.onBackPressed()
            }

        })

        val mainComponent = MainApplication.instance.mainComponent
        mainComponent!!.inject(this)

        initView()
        initOnDemandPickUp()
        initClickListenerOnDemand()
        initClickListenerOnSchedule()
        user = localPreference.initiateUser()
        initClickListenerPastPickUp()
        prepareAdapTerOnDemand()
        prepareAdapTerSchedule()

        // Starts on the on-demand tab, matching the styling that initOnDemandPickUp applies.
        onDemand = true
        getMaterialType(onDemand)
        prepareAdapterForOnDemandScheduleListBelow()
        prepareAdapterForScheduleListBelow()
        materialdaypicker()
    }

    /**
     * Every change in the day picker replaces weekDays with the current selection.
     */
    private fun materialdaypicker() {
        findViewById<MaterialDayPicker>(R.id.dayPicker).setDaySelectionChangedListener { selectedDays ->

            selectedArrayDays(selectedDays)
        }
    }

    /**
     * Converts the selected weekdays to indices in the picker's order. For example, Monday and
     * Friday give [1, 5]. Clearing first makes sure a deselected day also disappears from
     * weekDays.
     */
    private fun selectedArrayDays(selectedDays: List<MaterialDayPicker.Weekday>) {

        weekDays.clear()
        for (i in 0 until selectedDays.size) {
            when (selectedDays[i]) {
                MaterialDayPicker.Weekday.SUNDAY -> {

                    weekDays.add(0)
                }

                MaterialDayPicker.Weekday.MONDAY -> {

                    weekDays.add(1)
                }

                MaterialDayPicker.Weekday.TUESDAY -> {

                    weekDays.add(2)
                }

                MaterialDayPicker.Weekday.WEDNESDAY -> {

                    weekDays.add(3)
                }

                MaterialDayPicker.Weekday.THURSDAY -> {

                    weekDays.add(4)
                }

                MaterialDayPicker.Weekday.FRIDAY -> {

                    weekDays.add(5)
                }

                MaterialDayPicker.Weekday.SATURDAY -> {
                    weekDays.add(6)
                }

            }
        }

    }

    /**
     * The on-demand submit button checks the form and, if it passes, posts the request.
     */
    private fun initClickListenerOnDemand() {
        viewholders.tv_on_demand_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                validateAndProceed()
            }
        })
    }

    /**
     * The schedule submit button checks the schedule form and, if it passes, posts the recurring
     * request.
     */
    private fun initClickListenerOnSchedule() {
        viewholders.tv_schedule_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                validateAndSchedule()
            }
        })
    }

    /**
     * Styles the starting state: the on-demand tab text is white, its indicator is shown, and its
     * container is visible while the schedule container stays hidden.
     */
    private fun initOnDemandPickUp() {
        viewholders.tv_my_schedule.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.login_grey
            )
        )
        viewholders.tv_past_pickups.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
        viewholders.past_pickup_indicator.setVisibility(View.VISIBLE)
        viewholders.my_schedule_pickup_indicator.setVisibility(View.GONE)
        viewholders.ll_passed_pickup_container.setVisibility(View.VISIBLE)
        viewholders.ll_my_schedule_container.setVisibility(View.GONE)
    }

    /**
     * The adapter reads mOnDemandWasteStreamList by reference. Its click callback does nothing;
     * validateAndProceed later reads each item's isSelected flag instead.
     */
    private fun prepareAdapTerOnDemand() {
        onDemandWasteStreamListAdapter =
            OnDemandWasteStreamListAdapter(
                this, mOnDemandWasteStreamList,
                object : OnRecyclerItemClick {
                    override fun onRecyclerItemClick(position: Int) {
                    }
                }
            )
        viewholders.recycler_past_pickups_list.setAdapter(onDemandWasteStreamListAdapter)

    }

    /**
     * Built on the same list as the on-demand adapter, so a refill for either tab changes the data
     * behind both.
     */
    private fun prepareAdapTerSchedule() {

        scheduleWasteStreamListAdapter =
            ScheduleWasteStreamListAdapter(
                this, mOnDemandWasteStreamList,
                object : OnRecyclerItemClick {
                    override fun onRecyclerItemClick(position: Int) {
                    }
                }
            )
        viewholders.recycler_weekly_schedule_list.setAdapter(scheduleWasteStreamListAdapter)

    }

    /**
     * Each tab switch restyles the tab headers and fetches again with the new flag. The two
     * containers are swapped only when the response has waste streams, which happens inside
     * getMaterialType.
     */
    private fun initClickListenerPastPickUp() {
        viewholders.ll_past_pick_up.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewholders.tv_my_schedule.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.login_grey
                    )
                )
                viewholders.tv_past_pickups.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.tv_my_schedule.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.login_grey
                    )
                )
                viewholders.tv_past_pickups.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.past_pickup_indicator.setVisibility(View.VISIBLE)
                viewholders.my_schedule_pickup_indicator.setVisibility(View.GONE)
                // The flag is set before the fetch so that a later submit and the response handler
                // agree on the active tab.
                onDemand = true
                getMaterialType(onDemand)

            }

        })

        viewholders.ll_my_schedule.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                viewholders.tv_my_schedule.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.colorWhite
                    )
                )
                viewholders.tv_past_pickups.setTextColor(
                    ContextCompat.getColor(
                        this@OnDemandRequestAPickupActivity,
                        R.color.login_grey
                    )
                )
                viewholders.past_pickup_indicator.setVisibility(View.GONE)
                viewholders.my_schedule_pickup_indicator.setVisibility(View.VISIBLE)
                onDemand = false
                getMaterialType(onDemand)

            }

        })

        // The date field opens the date dialog; the picked date is written back into this same
        // view.
        viewholders.tv_month_picker.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showDatePicker()
            }

        })
    }

    /**
     * Opens a date dialog preset to today. The date shown in the field is day-month-year and the
     * stored selectedDate is year-month-day, both zero-padded. For example, monthOfYear 2 and
     * dayOfMonth 7 give newMonth 3, so the field shows "07-03-" followed by the year and the
     * stored value is the year followed by "-03-07".
     */
    private fun showDatePicker() {

        // Get Current Date
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        var toBeAppendedMonth = ""
        var toBeAppendedDate = ""

        picker = DatePickerDialog(
            this, R.style.DatePicker2, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int
                ) {

                    // Display Selected date in textbox

                    val newMonth = monthOfYear + 1
                    // DatePicker months are zero-based, so the month is shifted up by one before
                    // padding to two digits.
                    if (newMonth < 10) {
                        toBeAppendedMonth = "0" + newMonth

                    } else {
                        toBeAppendedMonth = newMonth.toString() + ""

                    }

                    if (dayOfMonth < 10) {
                        toBeAppendedDate = "0" + dayOfMonth

                    } else {
                        toBeAppendedDate = dayOfMonth.toString() + ""

                    }
                    // The field shows the date as day, month, year.
                    viewholders.tv_month_picker.setText(
                        toBeAppendedDate + "-" +
                                toBeAppendedMonth + "-" + year.toString()
                    )
                    // This year-first form is the value doOnDemand sends.
                    selectedDate = year.toString() + "-" + toBeAppendedMonth + "-" + toBeAppendedDate

                }
            }, mYear, mMonth, mDay
        )


        // Tomorrow at the current time of day, used as the earliest selectable moment once the
        // cutoff has passed.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = cal.time


        // After the daily cutoff, same-day pickup is no longer offered. The notice text is shown
        // and the earliest selectable date moves to tomorrow.
        if (validateCurrentTime()) {
            viewholders.tv_selct_message.setVisibility(View.VISIBLE)
            picker!!.show()
            picker!!.getDatePicker()
                .setMinDate(
                    tomorrow.time
                ); //earliest selectable date is tomorrow
        } else {
            // Before the cutoff, the current moment is the minimum, so today can still be chosen.
            picker!!.getDatePicker().setMinDate(
                Calendar.getInstance().getTime().getTime()
            )
            picker!!.show()
        }
    }

    /**
     * Returns true once the current time is past 16:55:00 today, in local time. It builds that
     * moment by formatting today's date, appending the time and parsing the result, so the two
     * patterns must stay in step. For example, at 17:00 it returns true and at 16:54 it returns
     * false.
     */
    fun validateCurrentTime(): Boolean {
        val formattedDate = DateFormat.format("yyyy/MM/dd", Date()).toString()
        val datesToParse = formattedDate + " 16:55:00"
        val spf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val newDate = spf.parse(datesToParse)

        val startingTime = newDate.getTime() //start date is today's date
        val currentTime = System.currentTimeMillis()
        var enteredFlag = false;
        if (currentTime > startingTime) {
            enteredFlag = true
            //You have missed the deadline
        } else {
            //Deadline has not crossed yet
        }

        return enteredFlag
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    /**
     * Inflates the screen layout with no parent and hands it to inflateContentView. ViewHolder
     * then binds its fields against the same root view.
     */
    private fun initView() {
        val rootView =
            LayoutInflater.from(this).inflate(R.layout.activity_on_demand_request_a_pickup, null, false)
        inflateContentView(rootView)
        viewholders = ViewHolder(rootView)

    }

    /**
     * Wraps the base context with ViewPump so its interceptors apply to every view this activity
     * inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * After the default back handling, opens the pickup selection screen. Both the back key and
     * the toolbar button end here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToSelectPickup()
    }


    /**
     * Checks the on-demand form in order: waste streams are loaded, at least one is checked, an
     * address is chosen, a date is picked. The first failing check shows its snackbar and stops.
     * wasteStreamNameId is recreated on each call, so repeated taps do not pile up ids.
     */
    fun validateAndProceed() {
        if (mOnDemandWasteStreamList.size > 0) {
            wasteStreamNameId = ArrayList()
            for (i in 0 until mOnDemandWasteStreamList.size) {
                if (mOnDemandWasteStreamList.get(i).isSelected) {
                    wasteStreamNameId.add(mOnDemandWasteStreamList.get(i).wasteStreamNameId!!)

                }
            }
            if (wasteStreamNameId.size > 0) {
                if (onDemandaddressId == -1) {
                    showSnack(R.string.address_er, true)
                } else if (selectedDate == Constant.emptyString) {
                    showSnack(R.string.report_missed_pickup_date_validation, true)
                } else {
                    doOnDemand()
                }
            } else {
                showSnack(R.string.chooseItem, true)
            }
        } else {
            showSnack(R.string.no_waste_stream, true)
        }
    }

    /**
     * Shows a message in a dialog with one button that closes it. The button colour is set after
     * show() because getButton returns the button only after the dialog has been shown.
     */
    fun alertDialog(message: String) {

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("OK!", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        val dialog: AlertDialog = builder.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.status_blue))

    }

    /**
     * GETs the customer's waste streams and addresses, sending Y for on-demand and N for schedule.
     * Non-empty streams replace the shared list, refresh the active tab's adapter and show its
     * container. Non-empty addresses replace addressList, start the matching lower-list fetch and
     * rebuild the address rows. An empty or null part leaves the earlier data and views as they
     * were. Errors only close the progress bar.
     */
    private fun getMaterialType(demand: Boolean) {
        var demandValue = "N"
        if (demand) {
            demandValue = "Y"
        }
        customProgressBar.show(this, resources.getString(R.string.please_wait))

        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            "Pickup/get-cust-waste-address?customer_id=" + user?.id +
                    Constant.and + Constant.wasteType + Constant.and + Constant.isAddress +
                    Constant.and + Constant.is_demand_pickup + demandValue

        )
            .getObjectObservable(OnDemandRequestWasteStreamResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OnDemandRequestWasteStreamResponse> {
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: OnDemandRequestWasteStreamResponse) {
                    customProgressBar.dismiss()

                    // A null or empty stream list skips this block, so the tab's container is not
                    // swapped and the old rows remain.
                    if (response.ondemandwastestream != null && response.ondemandwastestream.size > 0) {
                        viewholders.tv_no_add.setVisibility(View.GONE)
                        mOnDemandWasteStreamList.clear()
                        mOnDemandWasteStreamList.addAll(response.ondemandwastestream)
                        if (demand) {
                            onDemandWasteStreamListAdapter.refreshList(mOnDemandWasteStreamList)
                            viewholders.ll_passed_pickup_container.setVisibility(View.VISIBLE)
                            viewholders.ll_my_schedule_container.setVisibility(View.GONE)

                        } else {
                            scheduleWasteStreamListAdapter.refreshList(mOnDemandWasteStreamList)
                            viewholders.ll_my_schedule_container.setVisibility(View.VISIBLE)
                            viewholders.ll_passed_pickup_container.setVisibility(View.GONE)
                        }
                    }
                    if (response.ondemandaddress != null && response.ondemandaddress.size > 0) {
                        addressList.clear()
                        addressList.addAll(response.ondemandaddress)
                        // The lower-list fetch starts here, and its own handler also dismisses the
                        // progress bar.
                        if (demand) {
                            customProgressBar.dismiss()
                            getOnDemandScheduleListBelow()
                            // Comparing isMultipleAddress with Constant.is_redeem only picks the
                            // heading text. Both branches rebuild the rows, and only the second
                            // one hides the ad_div divider.
                            if (response.isMultipleAddress.equals(Constant.is_redeem)) {
                                viewholders.Address_heading.setText("Select Pickup Address")
                                enableAddressList()


                            } else {
                                viewholders.Address_heading.setText("Pickup Address")
                                enableAddressList()
                                var divider = findViewById(R.id.ad_div) as View
                                divider.setVisibility(View.GONE)
                            }
                        } else {
                            // The schedule branch fetches the schedule lower list and fills the
                            // schedule address container instead.
                            getScheduleListBelow()
                            if (response.isMultipleAddress.equals(Constant.is_redeem)) {
                                viewholders.Address_schedule_heading.setText("Select Pickup Address")
                                enableScheduleAddressList()
                            } else {
                                viewholders.Address_schedule_heading.setText("Pickup Address")
                                enableScheduleAddressList()
                                // This looks up the same ad_div divider as the on-demand branch.
                                var divider = findViewById(R.id.ad_div) as View
                                divider.setVisibility(View.GONE)
                            }
                        }
                    }
                }

                override fun onCompleted() {

                }

            })

    }

    private fun disableScheduleAddressList(ondemandaddress: List<OnDemandAddress>) {
        viewholders.Address_schedule_heading.setVisibility(View.GONE)
        viewholders.sch_add_div.setVisibility(View.GONE)
        viewholders.scedule_address_container.setVisibility(View.GONE)
        onScheduleaddressId = ondemandaddress.get(0).id!!
    }

    /**
     * Shows the schedule address section and removes the old rows before rebuilding them;
     * otherwise addScheduleAddressLayout would add rows on top of the existing ones.
     */
    private fun enableScheduleAddressList() {
        viewholders.Address_schedule_heading.setVisibility(View.VISIBLE)
        viewholders.sch_add_div.setVisibility(View.VISIBLE)
        viewholders.scedule_address_container.setVisibility(View.VISIBLE)
        viewholders.scedule_address_container.removeAllViews()
        addScheduleAddressLayout()

    }


    private fun disableAddressList(ondemandaddress: List<OnDemandAddress>) {
        viewholders.Address_heading.setVisibility(View.VISIBLE)
        viewholders.demand_address_divider.setVisibility(View.VISIBLE)
        viewholders.address_container.setVisibility(View.VISIBLE)
        onDemandaddressId = ondemandaddress.get(0).id!!
    }

    /**
     * Shows the on-demand address section and removes the old rows before rebuilding, because
     * addAddressLayout only appends.
     */
    private fun enableAddressList() {
        viewholders.Address_heading.setVisibility(View.VISIBLE)
        viewholders.address_container.setVisibility(View.VISIBLE)
        viewholders.demand_address_divider.setVisibility(View.VISIBLE)
        viewholders.address_container.removeAllViews()
        addAddressLayout()

    }

    /**
     * Adds one row per address to address_container. A row whose address is the only one, or whose
     * is_recyclable_available is "yes", is disabled and has its checkbox hidden; a disabled view
     * does not deliver clicks, so that row cannot be toggled. Rows marked "no" hide their text and
     * checkbox. For example, a single address with id 12 sets onDemandaddressId to 12 with no tap.
     */
    private fun addAddressLayout() {

        for (i in 0 until addressList.size) {

            val inflater: LayoutInflater = LayoutInflater
                .from(applicationContext)
            val view: View = inflater.inflate(R.layout.layout_select_waste_stream_list,
                viewholders.address_container, false)
            val imageView: ImageView = view.findViewById(R.id.itemImg)
            val textView: TextView = view.findViewById(R.id.title)
            val divider = view.findViewById(R.id.divider) as View
            textView.setText(addressList.get(i).address)
            if (addressList.size == 1 || addressList.get(i).is_recyclable_available.equals(
                    "yes"
                )
            ) {
                imageView.setVisibility(View.GONE)
                view.setEnabled(false)
                divider.setVisibility(View.GONE)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels, so this indent does not scale with screen density.
                params.setMargins(50, 0, 0, 0)
                textView.layoutParams = params
                // This always takes the id at index 0, not index i, whichever row matched the
                // condition.
                onDemandaddressId = addressList.get(0).id!!
            }
            if (addressList.get(i).is_recyclable_available.equals("no")) {
                textView.setVisibility(View.GONE)
                imageView.setVisibility(View.GONE)
            }

            // A selected row gets the yellow checkbox and no divider. Unselected rows get the
            // white checkbox.
            if (addressList.get(i).isSelected) {
                imageView.setImageResource(R.drawable.check_box_yellow)
                view.setVisibility(View.VISIBLE)
                divider.setVisibility(View.GONE)
            } else {
                if (addressList.get(i).isSelected) {
                    imageView.setImageResource(R.drawable.check_box_yellow)
                    view.setVisibility(View.VISIBLE)
                    divider.setVisibility(View.GONE)
                } else {
                    if (oneSelected) {
                        imageView.setImageResource(R.drawable.check_box_white)
                        view.setVisibility(View.VISIBLE)
                    } else {
                        imageView.setImageResource(R.drawable.check_box_white)
                        view.setVisibility(View.VISIBLE)
                    }
                }
                // The last unselected row drops its divider so the list has no trailing line.
                if (i == addressList.size - 1) {
                    divider.setVisibility(View.GONE)
                }
            }
            view.setTag(addressList.get(i).id)
            // The listener keeps this index, which selectItem later uses to mark the matching
            // address.
            val position = i
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // Tapping the selected row clears the chosen id back to -1. Tapping any other
                    // row makes it the only selection. Either path rebuilds every row.
                    if (addressList.get(position).isSelected) {
                        onDemandaddressId = -1
                        deselectItem()
                    } else {
                        onDemandaddressId = addressList.get(position).id!!
                        selectItem(position)
                    }

                }

            })
            viewholders.address_container.addView(view)
        }
    }

    /**
     * Works like addAddressLayout but fills scedule_address_container and sets
     * onScheduleaddressId, with scheduleOneSelected as the matching flag. It reads the same
     * addressList, so both tabs see the same addresses and flags.
     */
    private fun addScheduleAddressLayout() {

        for (i in 0 until addressList.size) {

            val inflater: LayoutInflater = LayoutInflater
                .from(applicationContext)
            val view: View = inflater.inflate(R.layout.layout_select_waste_stream_list,
                viewholders.scedule_address_container, false)
            val imageView: ImageView = view.findViewById(R.id.itemImg)
            val textView: TextView = view.findViewById(R.id.title)
            val divider = view.findViewById(R.id.divider) as View
            textView.setText(addressList.get(i).address)
            if (addressList.size == 1 || addressList.get(i).is_recyclable_available.equals(
                    "yes"
                )
            ) {
                imageView.setVisibility(View.GONE)
                view.setEnabled(false)
                divider.setVisibility(View.GONE)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(50, 0, 0, 0)
                textView.layoutParams = params
                // As on the on-demand side, the id is taken from index 0.
                onScheduleaddressId = addressList.get(0).id!!
            }
            if (addressList.get(i).is_recyclable_available.equals("no")) {
                textView.setVisibility(View.GONE)
                imageView.setVisibility(View.GONE)
            }

            if (addressList.get(i).isSelected) {
                imageView.setImageResource(R.drawable.check_box_yellow)
                view.setVisibility(View.VISIBLE)
                divider.setVisibility(View.GONE)
            } else {
                if (addressList.get(i).isSelected) {
                    imageView.setImageResource(R.drawable.check_box_yellow)
                    view.setVisibility(View.VISIBLE)
                    divider.setVisibility(View.GONE)
                } else {
                    if (scheduleOneSelected) {
                        imageView.setImageResource(R.drawable.check_box_white)
                        view.setVisibility(View.VISIBLE)
                    } else {
                        imageView.setImageResource(R.drawable.check_box_white)
                        view.setVisibility(View.VISIBLE)
                    }
                }
                if (i == addressList.size - 1) {
                    divider.setVisibility(View.GONE)
                }
            }
            view.setTag(addressList.get(i).id)
            val position = i
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    // Toggles the schedule address the same way, keeping onScheduleaddressId in
                    // step with the row flags.
                    if (addressList.get(position).isSelected) {
                        onScheduleaddressId = -1
                        deselectScheduleItem()
                    } else {
                        onScheduleaddressId = addressList.get(position).id!!
                        selectItemSchedule(position)
                    }

                }

            })
            viewholders.scedule_address_container.addView(view)
        }
    }

    /**
     * Clears every flag and sets the one at pos, so at most one address is selected. The container
     * is emptied first because addAddressLayout appends.
     */
    private fun selectItem(pos: Int) {
        viewholders.address_container.removeAllViews()
        for (i in 0 until addressList.size) {
            addressList.get(i).isSelected = false
        }
        oneSelected = true;
        addressList.get(pos).isSelected = true
        addAddressLayout()
    }

    /**
     * Clears every address flag and rebuilds the rows; the caller has already set
     * onDemandaddressId back to -1.
     */
    private fun deselectItem() {
        viewholders.address_container.removeAllViews()
        for (i in 0 until addressList.size) {
            addressList.get(i).isSelected = false
        }
        oneSelected = false
        addAddressLayout()

    }

    /**
     * Clears the schedule selection and rebuilds the rows. The flags live on the shared
     * addressList items, so the on-demand rows show the same state the next time they are built.
     */
    private fun deselectScheduleItem() {
        viewholders.scedule_address_container.removeAllViews()
        for (i in 0 until addressList.size) {
            addressList.get(i).isSelected = false
        }
        scheduleOneSelected = false
        addScheduleAddressLayout()

    }

    /**
     * Keeps a single schedule address selected at pos and rebuilds the schedule rows.
     */
    private fun selectItemSchedule(pos: Int) {
        viewholders.scedule_address_container.removeAllViews()
        for (i in 0 until addressList.size) {
            addressList.get(i).isSelected = false
        }
        scheduleOneSelected = true;
        addressList.get(pos).isSelected = true
        addScheduleAddressLayout()
    }

    /**
     * POSTs the one-off pickup. The body carries the user id, Constant.yes, the address id as
     * text, the checked waste ids and selectedDate. On status true, the server message is stored
     * in Constant.nextPageMessage before the confirmation screen opens; on false it is shown in a
     * dialog. An error only closes the progress bar, so no message is shown.
     */
    private fun doOnDemand() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))

        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/pickup-request", JsonObjectCreator.preparePostonDemandJsonObject(
                user?.id!!, Constant.yes, onDemandaddressId.toString(),
                wasteStreamNameId, selectedDate
            )
        )
            .getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@OnDemandRequestAPickupActivity)

                    if (response.status!!) {
                        Constant.nextPageMessage = response.message!!
                        navigateToPickupAddedSuccessfully()
                    } else {
                        alertDialog(response.message!!)
                    }
                }

                override fun onCompleted() {

                }

            })

    }

    fun navigateToPickupAddedSuccessfully() {
        navigationHelper.navigate(
            this,
            PickupAddedSuccessfullyElsazaActivity::class.java
        )

    }

    fun navigateToSelectPickup() {
        navigationHelper.navigate(
            this,
            SelectYourPickupActivity::class.java
        )

    }


    /**
     * Runs the same first two checks as validateAndProceed, then requires a schedule address and
     * at least one weekday instead of a date.
     */
    fun validateAndSchedule() {
        if (mOnDemandWasteStreamList.size > 0) {
            wasteStreamNameId = ArrayList()
            for (i in 0 until mOnDemandWasteStreamList.size) {
                if (mOnDemandWasteStreamList.get(i).isSelected) {
                    wasteStreamNameId.add(mOnDemandWasteStreamList.get(i).wasteStreamNameId!!)

                }
            }
            if (wasteStreamNameId.size > 0) {
                if (onScheduleaddressId == -1) {
                    showSnack(R.string.address_er, true)
                } else {
                    if (weekDays.size > 0) {
                        doSchedule()
                    } else {
                        showSnack(R.string.select_a_day, true)
                    }

                }
            } else {
                showSnack(R.string.chooseItem, true)
            }
        } else {
            showSnack(R.string.no_waste_stream, true)
        }
    }

    /**
     * POSTs the recurring pickup to the same endpoint as doOnDemand. This body carries
     * Constant.is_edit_name and the weekDays indices instead of a date. Success and failure are
     * handled as in doOnDemand.
     */
    private fun doSchedule() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))

        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/pickup-request",
            JsonObjectCreator.preparePostScheduleJsonObject(
                user?.id!!, Constant.is_edit_name, onScheduleaddressId.toString(),
                wasteStreamNameId, weekDays
            )
        )
            .getObjectObservable(StatusObjectResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StatusObjectResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@OnDemandRequestAPickupActivity)

                    if (response.status!!) {
                        Constant.nextPageMessage = response.message!!
                        navigateToPickupAddedSuccessfully()
                    } else {
                        alertDialog(response.message!!)
                    }
                }

                override fun onCompleted() {

                }

            })

    }

    /**
     * POSTs for the customer's existing on-demand entries shown below the form. A non-empty result
     * replaces the list and reveals its container. An empty one leaves earlier rows and visibility
     * unchanged. This method does not show a progress bar itself; its dismiss calls close the one
     * from getMaterialType.
     */
    private fun getOnDemandScheduleListBelow() {

        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/Schedule", JsonObjectCreator.prepareOndemandBelowListJsonObject(
                user?.id!!
            )
        )
            .getObjectObservable(RequestapickupScheduleBelowListResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestapickupScheduleBelowListResponse> {
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: RequestapickupScheduleBelowListResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@OnDemandRequestAPickupActivity)
                    if (response.schedulebelowlist != null && response.schedulebelowlist.size > 0) {
                        viewholders.OnDemandContainer.setVisibility(View.VISIBLE)
                        viewholders.recycler_ondemand_waste_scheduled_list.setVisibility(View.VISIBLE)
                        mOndemandSchedulebelowList.clear()
                        mOndemandSchedulebelowList.addAll(response.schedulebelowlist)
                        scheduleBelowListAdapterOnDemand.refreshList(mOndemandSchedulebelowList)

                    }
                }

                override fun onCompleted() {

                }

            })

    }

    /**
     * The adapter holds mOndemandSchedulebelowList by reference, and refreshList later hands it
     * the same list after a refill. Its click callback does nothing.
     */
    private fun prepareAdapterForOnDemandScheduleListBelow() {
        scheduleBelowListAdapterOnDemand =
            ScheduleBelowListAdapterOnDemand(
                this,
                mOndemandSchedulebelowList, object : OnRecyclerItemClick {
                    override fun onRecyclerItemClick(position: Int) {
                    }
                }
            )
        viewholders.recycler_ondemand_waste_scheduled_list.setAdapter(
            scheduleBelowListAdapterOnDemand
        )

    }

    /**
     * Same flow as getOnDemandScheduleListBelow, but with the schedule body builder. The result
     * fills mSchedulebelowList and reveals OnScheduleContainer.
     */
    private fun getScheduleListBelow() {

        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString,
            Constant.contentTypeValue,
            "Pickup/Schedule", JsonObjectCreator.prepareScheduleBelowListJsonObject(
                user?.id!!
            )
        )
            .getObjectObservable(RequestapickupScheduleBelowListResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestapickupScheduleBelowListResponse> {
                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: RequestapickupScheduleBelowListResponse) {
                    customProgressBar.dismiss()
                    CommonMethods.hideSoftKeyboard(this@OnDemandRequestAPickupActivity)
                    if (response.schedulebelowlist != null && response.schedulebelowlist.size > 0) {
                        viewholders.OnScheduleContainer.setVisibility(View.VISIBLE)
                        viewholders.recycler_waste_scheduled_list.setVisibility(View.VISIBLE)
                        mSchedulebelowList.clear()
                        mSchedulebelowList.addAll(response.schedulebelowlist)
                        scheduleBelowListAdapter.refreshList(mSchedulebelowList)

                    }
                }

                override fun onCompleted() {

                }

            })

    }

    /**
     * Binds scheduleBelowListAdapter to mSchedulebelowList; its click callback does nothing.
     */
    private fun prepareAdapterForScheduleListBelow() {
        scheduleBelowListAdapter =
            ScheduleBelowListAdapter(this, mSchedulebelowList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                }
            })
        viewholders.recycler_waste_scheduled_list.setAdapter(scheduleBelowListAdapter)

    }

    /**
     * Holds the screen's views, bound by ButterKnife from the root view in init. Every annotated
     * id must exist in that layout for the binding to succeed.
     */
    class ViewHolder(itemView: View) {

        @BindView(R.id.tv_no_item_view)
        lateinit var tv_no_item_view: TextView

        @BindView(R.id.tv_on_demand_ripple)
        lateinit var tv_on_demand_ripple: RippleView

        @BindView(R.id.tv_schedule_ripple)
        lateinit var tv_schedule_ripple: RippleView

        /**
         * Parent of the on-demand address rows, which the code rebuilds by hand rather than
         * through an adapter.
         */
        @BindView(R.id.address_container)
        lateinit var address_container: LinearLayout

        @BindView(R.id.recycler_past_pickups_list)
        lateinit var recycler_past_pickups_list: RecyclerView

        @BindView(R.id.ondemand_list_waste)
        lateinit var ondemand_list_waste: TextView

        @BindView(R.id.ll_past_pick_up)
        lateinit var ll_past_pick_up: LinearLayout

        @BindView(R.id.tv_past_pickups)
        lateinit var tv_past_pickups: TextView

        @BindView(R.id.past_pickup_indicator)
        lateinit var past_pickup_indicator: View

        @BindView(R.id.ll_my_schedule)
        lateinit var ll_my_schedule: LinearLayout

        @BindView(R.id.tv_my_schedule)
        lateinit var tv_my_schedule: TextView

        @BindView(R.id.my_schedule_pickup_indicator)
        lateinit var my_schedule_pickup_indicator: View

        @BindView(R.id.tv_month_picker)
        lateinit var tv_month_picker: TextView

        @BindView(R.id.recycler_weekly_schedule_list)
        lateinit var recycler_weekly_schedule_list: RecyclerView

        @BindView(R.id.ll_passed_pickup_container)
        lateinit var ll_passed_pickup_container: RelativeLayout

        @BindView(R.id.ll_my_schedule_container)
        lateinit var ll_my_schedule_container: RelativeLayout

        @BindView(R.id.tv_no_add)
        lateinit var tv_no_add: TextView

        @BindView(R.id.dayPicker)
        lateinit var dayPicker: MaterialDayPicker

        @BindView(R.id.recycler_ondemand_waste_scheduled_list)
        lateinit var recycler_ondemand_waste_scheduled_list: RecyclerView

        @BindView(R.id.tv_schedule_no_item_view)
        lateinit var tv_schedule_no_item_view: TextView

        @BindView(R.id.recycler_waste_scheduled_list)
        lateinit var recycler_waste_scheduled_list: RecyclerView

        @BindView(R.id.tv_selct_message)
        lateinit var tv_selct_message: TextView

        @BindView(R.id.demand_address_divider)
        lateinit var demand_address_divider: View

        @BindView(R.id.Address_heading)
        lateinit var Address_heading: TextView

        @BindView(R.id.Address_schedule_heading)
        lateinit var Address_schedule_heading: TextView

        @BindView(R.id.sch_add_div)
        lateinit var sch_add_div: View

        /**
         * Parent of the schedule address rows, rebuilt by addScheduleAddressLayout.
         */
        @BindView(R.id.scedule_address_container)
        lateinit var scedule_address_container: LinearLayout

        /**
         * Hidden until getOnDemandScheduleListBelow returns at least one entry.
         */
        @BindView(R.id.OnDemandContainer)
        lateinit var OnDemandContainer: RelativeLayout

        /**
         * Hidden until getScheduleListBelow returns at least one entry.
         */
        @BindView(R.id.OnScheduleContainer)
        lateinit var OnScheduleContainer: RelativeLayout

        /**
         * Binding runs in the constructor, so every field can be used as soon as initView has
         * created the holder.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
