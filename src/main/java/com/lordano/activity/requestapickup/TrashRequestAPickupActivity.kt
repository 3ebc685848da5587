/*
 * Lets a customer either request a one-off pickup on a chosen date or set up or edit a recurring
 * pickup on chosen weekdays, each time picking an address and entering bin quantities. onCreate
 * inflates the layout, binds the ViewHolder, wires listeners and adapters, then calls
 * getMaterialType(true), whose response fills the shared lists containerList,
 * trashOnDemandWasteStreamList and addressList. The onDemand flag records the active tab: the
 * schedule tab first fetches existing recurring schedules and either lists them for editing or
 * loads the blank schedule form. Address rows are rebuilt by hand in LinearLayouts on every
 * selection change, writing onDemandaddressId or onScheduleaddressId as they go. Three validate
 * methods check bins, address and date or weekdays before posting to Pickup/pickup-request;
 * success stores the server message in Constant.nextPageMessage and opens the confirmation screen.
 */
package com.lordano.activity.requestapickup

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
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
import com.lordano.activity.DashBoardActivity
import com.lordano.adapter.OnDemandTrashBelowListAdapter
import com.lordano.adapter.ScheduleTrashListAdapter
import com.lordano.adapter.TrashEditAdapter
import com.lordano.adapter.TrashListAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Containers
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
import java.util.Calendar
import java.util.Date

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * This activity is use for select on demand or schedule type pickup, Date or Days,
 * Address And Bins
 */

class TrashRequestAPickupActivity : BaseActivity() {

    /**
     * Assigned only in initView, so initView must run before any other init call in onCreate,
     * since they all dereference it.
     */
    lateinit var viewholders: TrashRequestAPickupActivity.ViewHolder
    /**
     * A new dialog is built on every showDatePicker call; only the latest one is kept here.
     */
    var picker: DatePickerDialog? = null
    /**
     * Loaded in onCreate after the listener and adapter setup but before getMaterialType, which
     * puts user?.id into the request URL; request bodies use user!!.id!!.
     */
    var user: User? = null

    /**
     * Weekday numbers 0 (Sunday) to 6 (Saturday), rebuilt on every day picker change; must be
     * non-empty before a schedule is created or edited.
     */
    var weekDays: ArrayList<Int> = ArrayList()
    /**
     * -1 means no on-demand address chosen; validateAndProceed refuses to submit while it is -1.
     */
    var onDemandaddressId: Int = -1
    /**
     * -1 means no schedule address chosen; both schedule validate methods refuse to submit while
     * it is -1.
     */
    var onScheduleaddressId: Int = -1
    /**
     * True after selectItem and false after deselectItem; addAddressLayout reads it when choosing
     * the unselected checkbox image.
     */
    var oneSelected: Boolean = false
    var scheduleOneSelected: Boolean = false
    /**
     * pickupid of the recurring schedule last tapped in the edit list; sent with
     * doEditPickupSchedule and stays -1 until a row is tapped.
     */
    var selectedPickupItemId: Int = -1
    /**
     * Set from the only waste stream's id by each validate method when exactly one stream was
     * loaded.
     */
    var onTrashListId: String = ""
    /**
     * Holds the picked date as year-MM-dd with month and day zero-padded; validateAndProceed
     * compares it with Constant.emptyString to detect that no date was picked.
     */
    var selectedDate: String = ""
    /**
     * True on the on-demand tab, false on the schedule tab; passed to getMaterialType to choose
     * the Y or N query value and which views to fill.
     */
    var onDemand: Boolean = false

    /**
     * One list serves both address sections, so the isSelected flags on its items are shared by
     * the on-demand and schedule layouts.
     */
    var addressList: ArrayList<OnDemandAddress> = ArrayList()

    /**********OnDemand Trash List Below Section********************/
    var mOndemandSchedulebelowList: ArrayList<ScheduleBelowList> = ArrayList()

    /**
     * Shows the customer's existing on-demand pickups; filled by getOnDemandtrashListBelow.
     */
    lateinit var onDemandTrashBelowListAdapter: OnDemandTrashBelowListAdapter

    /*************Edit Recurring Trash Below Start*****************/
    var meditTrashSchedulebelowList: ArrayList<ScheduleBelowList> = ArrayList()

    /**
     * Shows existing recurring schedules; tapping a row switches the schedule tab into edit mode.
     */
    lateinit var trashEditAdapter: TrashEditAdapter

    /**************OnDemand Trash Type List Section****************/
    var containerList: ArrayList<Containers> = ArrayList()
    /**
     * Replaced on each getMaterialType response; the first item's name becomes the section heading
     * and the whole list goes into every request body.
     */
    var trashOnDemandWasteStreamList: ArrayList<OnDemandWastestream> = ArrayList()

    /**
     * Both adapters are built on the same containerList, so quantities typed in either section end
     * up in the same Containers objects that the validate methods read.
     */
    lateinit var trashListAdapter: TrashListAdapter
    lateinit var scheduletrashListAdapter: ScheduleTrashListAdapter

    var monthNumber: String = "00"

    /******************* OnCreate Method Start ***************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so BaseActivity's setup is in place before its helpers such as
        // setWelcomeText are used.
        super.onCreate(savedInstanceState)
        /******************* Set Status Bar Up ***************************************************************/
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        /**********************   Action bar title  **************************/
        setWelcomeText(resources.getString(R.string.pickup_request))
        setNavOnClick(View.OnClickListener { onBackPressed() })


        // Injection runs before the init steps and before localPreference is read further down.
        MainApplication.instance.mainComponent!!.inject(this)

        // Must precede every call below because they all use viewholders.
        initView()
        initOnDemandPickUp()
        initClickListenerOnDemand()
        initClickListenerOnSchedule()
        initClickListenerOnPickupSchedule()

        // Read before getMaterialType, whose URL and later request bodies need the user id.
        user = localPreference!!.initiateUser()


        initClickListenerPastPickUp()
        prepareAdapTerOnDemand()
        prepareAdapTerSchedule()

        // The screen opens on the on-demand tab, so the first load asks for on-demand data.
        onDemand = true
        getMaterialType(onDemand)

        prepareAdapterOnDemandTrashListBelow()

        prepareAdapterEditRecurringTrashListBelow()

        // Registered last; until the user touches the day picker weekDays stays empty.
        materialdaypicker()

    }

    /**
     * Looks the day picker up directly by id; every selection change replaces weekDays through
     * selectedArrayDays.
     */
    private fun materialdaypicker() {
        val dayPicker = findViewById<MaterialDayPicker>(R.id.dayPicker)
        dayPicker.setDaySelectionChangedListener { days -> selectedArrayDays(days) }
    }


    /**
     * Maps each selected weekday to a number starting at 0 for Sunday. For example Monday and
     * Friday selected gives [1, 5], in the order the picker lists them.
     */
    private fun selectedArrayDays(daysList: List<MaterialDayPicker.Weekday>) {
        // Cleared first so the list holds only the current selection, not an accumulation of
        // earlier ones.
        weekDays!!.clear()
        var size = daysList.size
        for (i in 0 until size) {
            val selectedDays = daysList[i]
            when (selectedDays) {
                MaterialDayPicker.Weekday.SUNDAY ->
                {
                    weekDays!!.add(0)
                }
                MaterialDayPicker.Weekday.MONDAY ->
                {
                    weekDays!!.add(1)
                }
                MaterialDayPicker.Weekday.TUESDAY ->
                {
                    weekDays!!.add(2)
                }
                MaterialDayPicker.Weekday.WEDNESDAY ->
                {
                    weekDays!!.add(3)
                }
                MaterialDayPicker.Weekday.THURSDAY ->
                {
                    weekDays!!.add(4)
                }
                MaterialDayPicker.Weekday.FRIDAY ->
                {
                    weekDays!!.add(5)
                }
                MaterialDayPicker.Weekday.SATURDAY ->
                {
                    weekDays!!.add(6)
                }

            }
        }
    }

    /******************* Initialise click listener on demand trash ***************************************************************/
    private fun initClickListenerOnDemand() {

        // Submit button of the on-demand form.
        viewholders.tv_on_demand_ripple!!.setOnClickListener { validateAndProceed() }
    }

    /******************* Initialise click listener on schedule trash***************************************************************/
    private fun initClickListenerOnSchedule() {

        // Submit button for a new recurring schedule.
        viewholders.tv_schedule_ripple!!.setOnClickListener { validateAndSchedule() }
    }

    /******************* Initialise click listener on editing a pickup schedule ***************************************************************/
    private fun initClickListenerOnPickupSchedule() {

        // Update button shown only after a recurring schedule is chosen from the edit list.
        viewholders.tv_pickup_ripple!!.setOnClickListener { PickupAndvalidateAndSchedule() }
    }

    /**
     * Sets the starting tab look: the on-demand header white with its indicator, the schedule
     * header grey, and only the on-demand container visible.
     */
    private fun initOnDemandPickUp() {
        viewholders.tv_my_schedule!!.setTextColor(ContextCompat.getColor(this, R.color.login_grey))
        viewholders.tv_past_pickups!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        viewholders.past_pickup_indicator!!.visibility = View.VISIBLE
        viewholders.my_schedule_pickup_indicator!!.visibility = View.GONE
        viewholders.ll_passed_pickup_container!!.visibility = View.VISIBLE
        viewholders.ll_my_schedule_container!!.visibility = View.GONE

    }

    /**
     * Item clicks are ignored; the adapter shares containerList with the schedule adapter.
     */
    private fun prepareAdapTerOnDemand() {

        trashListAdapter = TrashListAdapter(
            this, containerList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                }
            }
        )

        // Attaching the adapter now lets getMaterialType later refresh it in place.
        viewholders.recycler_past_pickups_list!!.adapter = trashListAdapter

    }


    /**
     * Same shared containerList as the on-demand adapter, with item clicks ignored.
     */
    private fun prepareAdapTerSchedule() {

        scheduletrashListAdapter = ScheduleTrashListAdapter(
            this, containerList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                }
            }
        )
        viewholders.recycler_weekly_schedule_list!!.adapter = scheduletrashListAdapter
    }

    /**
     * Wires the two tab headers and the date field. The on-demand header sets onDemand to true and
     * reloads through getMaterialType, which shows the on-demand container again if data comes
     * back; the schedule header sets onDemand to false and lets getRecurringEdittrashListBelow
     * decide between the edit list and the blank form.
     */
    private fun initClickListenerPastPickUp() {
        viewholders.ll_past_pick_up!!.setOnClickListener {
            viewholders.tv_my_schedule!!.setTextColor(ContextCompat.getColor(this, R.color.login_grey))
            viewholders.tv_past_pickups!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))

            viewholders.tv_my_schedule!!.setTextColor(ContextCompat.getColor(this, R.color.login_grey))
            viewholders.tv_past_pickups!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            viewholders.past_pickup_indicator!!.visibility = View.VISIBLE
            viewholders.my_schedule_pickup_indicator!!.visibility = View.GONE
            onDemand = true
            viewholders.ll_my_schedule_container!!.visibility = View.GONE
            viewholders.edit_my_schedule_container!!.visibility = View.GONE
            // Reloading re-fetches waste streams, containers and addresses for the on-demand
            // variant.
            getMaterialType(onDemand)
        }
        viewholders.ll_my_schedule!!.setOnClickListener {
            viewholders.tv_my_schedule!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            viewholders.tv_past_pickups!!.setTextColor(ContextCompat.getColor(this, R.color.login_grey))
            viewholders.past_pickup_indicator!!.visibility = View.GONE
            viewholders.my_schedule_pickup_indicator!!.visibility = View.VISIBLE
            onDemand = false
            viewholders.ll_passed_pickup_container!!.visibility = View.GONE
            // The schedule container is not shown here; the response of this call decides which
            // schedule view appears.
            getRecurringEdittrashListBelow()

        }
        viewholders.tv_month_picker!!.setOnClickListener { showDatePicker() }
    }

    /**
     * Opens a date picker starting on today. On selection the field shows day-month-year and
     * selectedDate stores year-month-day; for example a picker month index of 2 and day 5 become
     * "03" and "05", shown as 05-03-year and stored as year-03-05.
     */
    private fun showDatePicker() {

        val c = Calendar.getInstance()

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        var monthText = ""
        var date = ""
        picker = DatePickerDialog(

            this,
            R.style.DatePicker2, DatePickerDialog.OnDateSetListener { view, aYear, aMonth, aDay ->
                val i = aMonth + 1
                monthText = if (i < 10) "0$i" else "" + i
                date = if (aDay < 10) "0$aDay" else "" + aDay
                viewholders.tv_month_picker!!.setText(date + "-" + monthText + "-" + aYear.toString())
                selectedDate = "" + aYear.toString() + "-" + monthText + "-" + date
            }, year, month, day
        )

        // Tomorrow at the current time of day, used as the earliest date after the cut-off.
        val enableDate = Calendar.getInstance()
        enableDate.add(Calendar.DAY_OF_YEAR, 1)


        val minDate = enableDate.time

        // After the daily cut-off time only dates from tomorrow on can be picked
        if (validateCurrentTime()) {
            // Shown in this branch only and never hidden again by this activity.
            viewholders.tv_selct_message!!.visibility = View.VISIBLE
            picker!!.show()

            val datePicker = picker!!.datePicker
            datePicker.minDate = minDate.time
        } else {
            // Before the cut-off the earliest selectable date is now, so today can still be
            // picked.
            val enableDate1 = Calendar.getInstance()
            val minDate1 = enableDate1.time
            val datePicker = picker!!.datePicker
            datePicker.minDate = minDate1.time
            picker!!.show()

        }


    }


    /**
     * Builds today's date with the time 16:55:00, parses it back in the device's default time zone
     * and returns true only if the current time is strictly later. For example at 17:00 it returns
     * true and at 16:00 false.
     */
    fun validateCurrentTime() : Boolean {
        val str_date = DateFormat.format("yyyy/MM/dd", Date()).toString() + " 16:55:00"
        // Uses the same pattern as the string built above so the parse matches it.
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = formatter.parse(str_date) as Date
        // Milliseconds since the epoch, the same scale as Date.time used in the comparison.
        val currentDate = System.currentTimeMillis() // It gives you current date in milliseconds.

        if (currentDate > date.time) {

            return true
        } else {

            return false
        }
    }


    /**
     * getScreenWidth, from BaseActivity, is called again on every resume.
     */
    override fun onResume() {
        super.onResume()

        getScreenWidth()
    }

    /**
     * Inflates the screen without a parent and hands it to BaseActivity's inflateContentView; the
     * ViewHolder then binds to that same inflated tree.
     */
    private fun initView() {

        val inflatedView = LayoutInflater.from(this)
            .inflate(R.layout.activity_trash_request_a_pickup, null, false)
        inflateContentView(inflatedView)
        viewholders = ViewHolder(inflatedView)

    }


    //set the font when activity create
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump take part in view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs for both the system back key and the toolbar navigation icon. After the default back
     * handling, the next screen depends on Constant.franchaisee: false goes to
     * SelectYourPickupActivity, true to DashBoardActivity.
     */
    override fun onBackPressed() {

        super.onBackPressed()
        if (!Constant.franchaisee) {

            navigateToSelectPickup()

        } else {
            navigateToDashboard()
        }
    }

    /**
     * Shows a server message with one button that only closes the dialog.
     */
    fun alertDialog(message: String) {
        val builder = AlertDialog.Builder(this@TrashRequestAPickupActivity)
        builder.setMessage(message)
        builder.setPositiveButton("OK!", DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
        val alert = builder.create()
        alert.show()
        // getButton is called after show, once the dialog has built its buttons, so the colour can
        // be applied to it.
        val nbutton = alert.getButton(AlertDialog.BUTTON_POSITIVE)
        nbutton.setTextColor(resources.getColor(R.color.status_blue))
    }

    /******************* Load waste streams, containers and addresses ***************************************************************/

    private fun getMaterialType(type: Boolean) {
        // The Y or N value is appended after Constant.is_demand_pickup at the end of the query
        // string.
        var demand_pickup: String? = "Y"
        if (type)
            demand_pickup = "Y"
        else
            demand_pickup = "N"

        // Dismissed in onError or onNext; the follow-up calls in onNext also rely on this one
        // showing.
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        // Authorization header built from Constant.basic plus the encoded userName:password pair;
        // every request in this activity builds it the same way.
        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)

        // Query string made by joining the customer id and Constant parameters with Constant.and.
        CustomFastNetworking.callgetApi(
                authourization,
                Constant.emptyString,
                "Pickup/get-cust-waste-address?customer_id="+user?.id+
                        Constant.and+Constant.wastType+Constant.and+Constant.isAddress +
                        Constant.and + Constant.is_demand_pickup + demand_pickup

        ).getObjectObservable<OnDemandRequestWasteStreamResponse>(OnDemandRequestWasteStreamResponse::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<OnDemandRequestWasteStreamResponse> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                        customProgressBar!!.dismiss()

                    }

                    // Fills the screen from one response: first waste streams and containers, then
                    // addresses, each part handled on its own.
                    override fun onNext(onDemandRequestWasteStreamResponse: OnDemandRequestWasteStreamResponse) {
                        customProgressBar!!.dismiss()
                        // Only when there is at least one waste stream and at least one container
                        // are the lists replaced; otherwise they keep their previous contents and
                        // the views are left as they were.
                        if (onDemandRequestWasteStreamResponse.ondemandwastestream != null && onDemandRequestWasteStreamResponse.ondemandwastestream.size > 0) {

                            if (onDemandRequestWasteStreamResponse.containers!!.size > 0) {
                                viewholders.tv_no_add!!.visibility = View.GONE
                                // Cleared and refilled in place so adapters that hold references
                                // to these lists see the new items.
                                trashOnDemandWasteStreamList!!.clear()
                                trashOnDemandWasteStreamList!!.addAll(onDemandRequestWasteStreamResponse.ondemandwastestream)

                                containerList!!.clear()
                                containerList!!.addAll(onDemandRequestWasteStreamResponse.containers)
                                // true fills the on-demand heading and bins and hides both
                                // schedule containers; false fills the schedule heading and shows
                                // the schedule form.
                                if (type) {

                                    trashListAdapter.refreshList(containerList)
                                    viewholders.title_head!!.setText(onDemandRequestWasteStreamResponse.ondemandwastestream!![0].wasteStreamName!!)
                                    viewholders.ll_passed_pickup_container!!.visibility = View.VISIBLE
                                    viewholders.ll_my_schedule_container!!.visibility = View.GONE
                                    viewholders.edit_my_schedule_container!!.visibility = View.GONE
                                } else {
                                    viewholders.title_head_recyclable!!.setText(onDemandRequestWasteStreamResponse.ondemandwastestream!![0].wasteStreamName!!)
                                    viewholders.ll_my_schedule_container!!.visibility = View.VISIBLE

                                }
                            }
                        }




                        // Runs whether or not the stream block above filled anything.
                        if (onDemandRequestWasteStreamResponse.ondemandaddress != null && onDemandRequestWasteStreamResponse.ondemandaddress.size > 0
                        ) {
                            addressList!!.clear()
                            addressList!!.addAll(onDemandRequestWasteStreamResponse.ondemandaddress)
                            if (type) {
                                customProgressBar!!.dismiss()
                                // On the on-demand tab the customer's existing on-demand pickups
                                // are loaded as well.
                                getOnDemandtrashListBelow()
                                // The response's isMultipleAddress value is compared with
                                // Constant.is_redeem to pick between "Select Pickup Address" and
                                // "Pickup Address"; in the second case ad_div is also hidden.
                                if (onDemandRequestWasteStreamResponse.isMultipleAddress.equals(Constant.is_redeem)) {
                                    viewholders.Address_heading!!.setText("Select Pickup Address")
                                    enableAddressList()
                                } else {
                                    viewholders.Address_heading!!.setText("Pickup Address")
                                    enableAddressList()
                                    // ad_div is looked up by id on each call rather than through
                                    // the ViewHolder.
                                    val ad_div=findViewById<View>(R.id.ad_div)
                                    ad_div.visibility=View.GONE
                                }
                            } else {

                                // Same heading choice as above, for the schedule section's
                                // heading.
                                if (onDemandRequestWasteStreamResponse.isMultipleAddress.equals(Constant.is_redeem)) {
                                    viewholders.Address_schedule_heading!!.setText("Select Pickup Address")
                                    enableScheduleAddressList()
                                } else {
                                    viewholders.Address_schedule_heading!!.setText("Pickup Address")
                                    enableScheduleAddressList()
                                    val ad_div=findViewById<View>(R.id.ad_div)
                                    ad_div.visibility=View.GONE
                                }
                            }
                        }


                    }

                })
    }

    /**
     * Shows the schedule address section and rebuilds its rows from addressList, clearing old rows
     * first so none are duplicated.
     */
    private fun enableScheduleAddressList() {
        viewholders.Address_schedule_heading!!.visibility = View.VISIBLE
        viewholders.sch_add_div!!.visibility = View.VISIBLE
        viewholders.scedule_address_container!!.visibility = View.VISIBLE
        viewholders.scedule_address_container!!.removeAllViews()
        addScheduleAddressLayout()
    }

    /**
     * Shows the on-demand address section and rebuilds its rows from addressList, clearing old
     * rows first.
     */
    private fun enableAddressList() {
        viewholders.Address_heading!!.visibility = View.VISIBLE
        viewholders.address_container!!.visibility = View.VISIBLE
        viewholders.demand_address_divider!!.visibility = View.VISIBLE

        viewholders.address_container!!.removeAllViews()
        addAddressLayout()
    }

    /**
     * Adds one row per address, inflated from layout_select_waste_stream_list. The checkbox image
     * follows each item's isSelected flag, and a tap toggles selection through selectItem or
     * deselectItem, which both rebuild the whole list by calling this method again.
     */
    private fun addAddressLayout() {


        for (i in addressList!!.indices) {

            // Inflated with the application context; the row is attached to address_container only
            // at the end of the loop body.
            val layoutInflater = LayoutInflater.from(applicationContext)
            val view = layoutInflater.inflate(
                R.layout.layout_select_waste_stream_list,
                viewholders.address_container, false
            )
            val itemImg = view.findViewById<ImageView>(R.id.itemImg)
            val title = view.findViewById<TextView>(R.id.title)
            val divider = view.findViewById<View>(R.id.ev_divider_main)

            // Rows are labelled with the address text as returned by the server.
            title.text = addressList!![i].address



            // A row is fixed in place, with no checkbox and no click handling through isEnabled,
            // when there is only one address or the address has trash available. In that case
            // onDemandaddressId is set to the row's own id.
            if (addressList!!.size==1 || addressList!![i].is_trash_available.equals("yes")){
                itemImg!!.visibility = View.GONE
                view.isEnabled=false
                divider.visibility = View.GONE
                val params = LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixels, so the title is indented 50 pixels from the left.
                params.setMargins(50,0,0,0)
                title.layoutParams=params
                // Each rebuild reassigns this, so with several fixed rows the last one in the list
                // wins. For example after a tap on a selected row sets the id to -1, deselectItem
                // rebuilds and a fixed row writes its own id back.
                onDemandaddressId=addressList!![i].id!!
            }

            // Rows marked "no" hide their title and checkbox but still sit in the container.
            if(addressList!![i].is_trash_available.equals("no")){

                title.visibility= View.GONE
                itemImg.visibility = View.GONE
            }

            // A selected row gets the yellow checkbox and no divider.
            if (addressList!![i].isSelected) {
                itemImg!!.setImageResource(R.drawable.check_box_yellow)
                view.visibility = View.VISIBLE
                divider.visibility = View.GONE
            } else if (oneSelected) {

                itemImg!!.setImageResource(R.drawable.check_box_white)
                view.visibility = View.VISIBLE
            } else {
                itemImg!!.setImageResource(R.drawable.check_box_white)
                view.visibility = View.VISIBLE
            }


            // The last row never shows a divider.
            if (i == addressList!!.size - 1) {
                divider.visibility = View.GONE
            }
            // The row is tagged with its address id.
            view.tag = addressList!![i].id
            // The click captures i; the id is written before the rebuild, and a rebuild may then
            // overwrite it from a fixed row.
            view.setOnClickListener {
                if (addressList!![i].isSelected) {
                    onDemandaddressId = -1
                    deselectItem()

                }
                else {
                    onDemandaddressId = addressList!![i].id!!
                    selectItem(i)

                }
            }

            //adding view to layout

            viewholders.address_container!!.addView(view)
        }

    }

    /**
     * Builds the schedule section's address rows in the same way as addAddressLayout, writing
     * onScheduleaddressId and using scheduleOneSelected instead of the on-demand fields.
     */
    private fun addScheduleAddressLayout() {


        for (i in addressList!!.indices) {

            // Inflated with the application context and attached to scedule_address_container at
            // the end of the loop body.
            val layoutInflater = LayoutInflater.from(applicationContext)
            val view = layoutInflater.inflate(
                R.layout.layout_select_waste_stream_list,
                viewholders.scedule_address_container, false
            )
            val itemImg = view.findViewById<ImageView>(R.id.itemImg)
            val title = view.findViewById<TextView>(R.id.title)
            val divider = view.findViewById<View>(R.id.ev_divider_main)

            title.text = addressList!![i].address



            // Same fixed-row rule as the on-demand rows: one address, or an address marked "yes".
            if (addressList!!.size==1 || addressList!![i].is_trash_available.equals("yes")){
                itemImg!!.visibility = View.GONE
                view.isEnabled=false
                divider.visibility = View.GONE
                val params = LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(50,0,0,0)
                title.layoutParams=params
                // As on the on-demand side, a fixed row sets the id from its own address.
                onScheduleaddressId=addressList!![i].id!!
            }

            // Rows marked "no" hide their title and checkbox but still sit in the container.
            if(addressList!![i].is_trash_available.equals("no")){

                title.visibility= View.GONE
                itemImg.visibility = View.GONE
            }

            // A selected row gets the yellow checkbox and no divider.
            if (addressList!![i].isSelected) {
                itemImg!!.setImageResource(R.drawable.check_box_yellow)
                view.visibility = View.VISIBLE
                divider.visibility = View.GONE

            } else {

                if (addressList!![i].isSelected) {
                    itemImg!!.setImageResource(R.drawable.check_box_yellow)
                    view.visibility = View.VISIBLE
                    divider.visibility = View.GONE

                } else if (scheduleOneSelected!!) {

                    itemImg!!.setImageResource(R.drawable.check_box_white)
                    view.visibility = View.VISIBLE
                } else {
                    itemImg!!.setImageResource(R.drawable.check_box_white)
                    view.visibility = View.VISIBLE

                }

                // Here the last-row divider is hidden only for unselected rows; a selected row's
                // divider is already hidden above.
                if (i == addressList!!.size - 1) {
                    divider.visibility = View.GONE
                }
            }
            view.tag = addressList!![i].id
            // Toggles selection: a selected row clears the id and deselects all, any other row
            // stores its id and becomes the only selected one.
            view.setOnClickListener {
                if (addressList!![i].isSelected) {
                    onScheduleaddressId = -1
                    deselectScheduleItem()

                } else {
                    onScheduleaddressId = addressList!![i].id!!
                    selectItemSchedule(i)

                }
            }

            //adding view to layout

            viewholders.scedule_address_container!!.addView(view)
        }


    }

    /**
     * Clears the container, resets every isSelected flag, marks only pos and rebuilds the rows.
     * Because addressList is shared, the schedule layout will also show this item as selected the
     * next time it is built.
     */
    private fun selectItem(pos: Int) {
        viewholders.address_container!!.removeAllViews()

        for (i in addressList!!.indices) {
            addressList!![i].isSelected = false
        }
        oneSelected = true
        addressList!![pos].isSelected = true
        addAddressLayout()
    }

    /**
     * Clears every selection and rebuilds the on-demand rows; the caller has already set
     * onDemandaddressId to -1.
     */
    private fun deselectItem() {

        viewholders.address_container!!.removeAllViews()

        for (i in addressList!!.indices) {
            addressList!![i].isSelected = false
        }
        oneSelected = false
        addAddressLayout()
    }

    /**
     * Schedule counterpart of deselectItem, also resetting the flags on the shared addressList.
     */
    private fun deselectScheduleItem() {

        viewholders.scedule_address_container!!.removeAllViews()

        for (i in addressList!!.indices) {
            addressList!![i].isSelected = false
        }
        scheduleOneSelected = false
        addScheduleAddressLayout()
    }


    /**
     * Schedule counterpart of selectItem: one item marked, the rest cleared, rows rebuilt.
     */
    private fun selectItemSchedule(pos: Int) {

        viewholders.scedule_address_container!!.removeAllViews()

        for (i in addressList!!.indices) {
            addressList!![i].isSelected = false
        }
        scheduleOneSelected = true
        addressList!![pos].isSelected = true
        addScheduleAddressLayout()
    }


    /**
     * Checks run in this order, each stopping with a snackbar: no containers, a blank quantity
     * (naming the first blank bin), all quantities zero, no address, no date. Only when all pass
     * is doOnDemand called. For example quantities "0" and "2" pass, "0" and "0" fail.
     */
    internal fun validateAndProceed() {
        // Only a single loaded stream sets onTrashListId; otherwise it keeps its earlier value.
        if (trashOnDemandWasteStreamList.size == 1)
            onTrashListId = java.lang.String.valueOf(trashOnDemandWasteStreamList[0].wasteStreamNameId)!!
        if (containerList.size > 0) {
            val index = containerList.size
            var pos = -1
            for (i in 0 until index) {
                // TextUtils.isEmpty is true for both null and an empty string, so the loop stops
                // at the first missing quantity.
                if (TextUtils.isEmpty(containerList[i].textboxvalue)) {
                    pos = i
                    break
                }

            }
            if (pos != -1) {
                showSnack(containerList[pos].container_name + " is required", true)
                return
            }

            // Text that is not a whole number, for example "1.5", does not count as zero.
            if (containerList.all { it.textboxvalue!!.toIntOrNull() == 0 }) {
                showSnack("Atleast one bin must be greater than zero", true)

                return
            }

            if (containerList.size > 0) {

                // Reads the id left by the last address row rebuild or tap.
                if (onDemandaddressId == -1) {
                    showSnack(R.string.address_er, true)
                    return
                }
                if (selectedDate == Constant.emptyString) {
                    showSnack(R.string.report_missed_pickup_date_validation, true)
                    return
                }
                // Every check passed, so the request is sent.
                doOnDemand()

            } else {
                //Showing container quantity error
                showSnack(R.string.container_qnt, true)
                return
            }
        } else {
            showSnack(R.string.no_bin, true)
            return
        }

    }

    /**
     * Posts a one-off pickup to Pickup/pickup-request with Constant.yes, the chosen address, bins
     * and selectedDate. On a true status the server message is stored for the confirmation screen
     * before navigating; otherwise the message is shown in a dialog.
     */
    private fun doOnDemand() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        CustomFastNetworking.callPostApi(
            authourization,
            Constant.emptyString, Constant.contentTypeValue, "Pickup/pickup-request",
            JsonObjectCreator.preparePostContainerJsonObject(
                user!!.id!!, trashOnDemandWasteStreamList,
                onDemandaddressId.toString(), Constant.yes, containerList, selectedDate
            )
        ).getObjectObservable<StatusObjectResponse>(StatusObjectResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onNext(userResponse: StatusObjectResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@TrashRequestAPickupActivity)
                    if (userResponse.status!!) {
                        // Stored before navigation so the next screen can read it from Constant.
                        Constant.nextPageMessage = userResponse.message!!
                        navigateToPickupAddedSuccessfully()
                    } else {
                        alertDialog(userResponse.message!!)
                    }
                }

            })

    }

    fun navigateToPickupAddedSuccessfully() {
        // Opens the success screen through BaseActivity's navigationHelper.
        navigationHelper!!.navigate(this, TrashPickupAddedSuccessfullyActivity::class.java)
    }

    fun navigateToSelectPickup() {
        // Target of back navigation when Constant.franchaisee is false.
        navigationHelper!!.navigate(this, SelectYourPickupActivity::class.java)
    }

    fun navigateToDashboard() {
        // Target of back navigation when Constant.franchaisee is true.
        navigationHelper!!.navigate(this, DashBoardActivity::class.java)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    internal fun validateAndSchedule() {
        if (trashOnDemandWasteStreamList.size == 1)
            onTrashListId = java.lang.String.valueOf(trashOnDemandWasteStreamList[0].wasteStreamNameId)!!

        if (containerList.size > 0) {
            val index = containerList.size
            var pos = -1
            for (i in 0 until index) {
                if (TextUtils.isEmpty(containerList[i].textboxvalue)) {
                    pos = i
                    break
                }

            }
            if (pos != -1) {
                showSnack(containerList[pos].container_name +" is required", true)
                return
            }

            if (containerList.all { it.textboxvalue!!.toIntOrNull() == 0 }) {
                showSnack("Atleast one bin must be greater than zero", true)

                return
            }

            if (containerList.size > 0) {

                if (onScheduleaddressId == -1) {
                    showSnack(R.string.address_er, true)
                    return
                }
                // At least one weekday must be picked; the list was filled by selectedArrayDays.
                if (weekDays.size > 0) {
                    doSchedule()
                } else {
                    showSnack(R.string.select_a_day, true)
                    return
                }


            } else {
                //Showing container quantity error
                showSnack(R.string.container_qnt, true)
                return
            }
        } else {
            showSnack(R.string.no_bin, true)
            return
        }

    }

    /*********** Validation before updating an existing recurring pickup ******************/
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    internal fun PickupAndvalidateAndSchedule() {
        // Same checks as validateAndSchedule, but success calls doEditPickupSchedule so the chosen
        // schedule is updated instead of a new one being created.
        if (trashOnDemandWasteStreamList.size == 1)
            onTrashListId = java.lang.String.valueOf(trashOnDemandWasteStreamList[0].wasteStreamNameId)!!

        if (containerList.size > 0) {
            val index = containerList.size
            var pos = -1
            for (i in 0 until index) {
                if (TextUtils.isEmpty(containerList[i].textboxvalue)) {
                    pos = i
                    break
                }

            }
            if (pos != -1) {
                showSnack(containerList[pos].container_name + "is required", true)
                return
            }

            if (containerList.all { it.textboxvalue!!.toIntOrNull() == 0 }) {
                showSnack("Atleast one bin must be greater than zero", true)

                return
            }

            if (containerList.size > 0) {

                if (onScheduleaddressId == -1) {
                    showSnack(R.string.address_er, true)
                    return
                }
                // At least one weekday must be picked before the update is sent.
                if (weekDays.size > 0) {
                    doEditPickupSchedule()
                } else {
                    showSnack(R.string.select_a_day, true)
                    return
                }


            } else {
                //Showing container quantity error
                showSnack(R.string.container_qnt, true)
                return
            }
        } else {
            showSnack(R.string.no_bin, true)
            return
        }

    }


    /*******************  Get recurring schedules for editing ***************************************************************/
    private fun getRecurringEdittrashListBelow() {
        // Posts to Pickup/Schedule for the customer's recurring schedules. With a true status and
        // at least one schedule, the edit list replaces the new-schedule form; with an empty list
        // or a false status, getMaterialType(false) loads the blank schedule form instead.
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        CustomFastNetworking.callPostApi(
            authourization,
            Constant.emptyString, Constant.contentTypeValue, "Pickup/Schedule",
            JsonObjectCreator.prepareOndemandEditTrashListJsonObject(user!!.id!!)
        ).getObjectObservable<RequestapickupScheduleBelowListResponse>(RequestapickupScheduleBelowListResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestapickupScheduleBelowListResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onNext(userResponse: RequestapickupScheduleBelowListResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@TrashRequestAPickupActivity)
                    if (userResponse.status!!) {

                        // schedulebelowlist is dereferenced with !! once status is true.
                        if (userResponse.schedulebelowlist!!.size > 0) {
                            viewholders.edit_recycler_trash_scheduled_list!!.visibility = View.VISIBLE
                            viewholders.edit_my_schedule_container!!.visibility = View.VISIBLE
                            viewholders.ll_my_schedule_container!!.visibility = View.GONE
                            // Refilled in place because trashEditAdapter holds this same list.
                            meditTrashSchedulebelowList!!.clear()
                            meditTrashSchedulebelowList!!.addAll(userResponse.schedulebelowlist)
                            trashEditAdapter.refreshList(meditTrashSchedulebelowList)


                        } else {
                            onDemand = false
                            // Shows its own progress bar and fills the schedule bins and addresses
                            // for a new schedule.
                            getMaterialType(onDemand)
                            viewholders.ll_my_schedule_container!!.visibility = View.VISIBLE
                            viewholders.edit_my_schedule_container!!.visibility = View.GONE
                            viewholders.ll_passed_pickup_container!!.visibility = View.GONE

                        }
                    } else {
                        onDemand = false
                        getMaterialType(onDemand)
                        viewholders.ll_my_schedule_container!!.visibility = View.VISIBLE
                        viewholders.edit_my_schedule_container!!.visibility = View.GONE
                        viewholders.ll_passed_pickup_container!!.visibility = View.GONE
                    }
                }

            })

    }


    /*******************  Edit Trash below list Prepar adaptr ***************************************************************/
    private fun prepareAdapterEditRecurringTrashListBelow() {

        // Tapping a schedule remembers its pickupid, reloads bins and addresses for the current
        // tab and switches the view to edit mode: the form and update button are shown, while the
        // schedule list and its heading are hidden.
        trashEditAdapter = TrashEditAdapter(
            this, meditTrashSchedulebelowList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                    selectedPickupItemId = meditTrashSchedulebelowList[position].pickupid!!
                    // onDemand is false here because this list is reached only from the schedule
                    // tab.
                    getMaterialType(onDemand)
                    viewholders.ll_my_schedule_container!!.visibility = View.VISIBLE
                    viewholders.tv_pickup_ripple!!.visibility = View.VISIBLE
                    viewholders.edit_recycler_trash_scheduled_list!!.visibility = View.GONE
                    viewholders.list_waste!!.visibility = View.GONE
                }
            }
        )

        viewholders.edit_recycler_trash_scheduled_list!!.adapter = trashEditAdapter
    }

    /**
     * Posts the edited schedule to Pickup/pickup-request with Constant.no, weekDays and
     * selectedPickupItemId. The result handling matches doOnDemand.
     */
    private fun doEditPickupSchedule() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        CustomFastNetworking.callPostApi(
            authourization,
            Constant.emptyString, Constant.contentTypeValue, "Pickup/pickup-request",
            JsonObjectCreator.prepareEditPickupRecurringPostContainerJsonObject(
                user!!.id!!, trashOnDemandWasteStreamList,
                onScheduleaddressId.toString(), Constant.no, containerList, weekDays, selectedPickupItemId
            )
        ).getObjectObservable<StatusObjectResponse>(StatusObjectResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onNext(userResponse: StatusObjectResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@TrashRequestAPickupActivity)
                    if (userResponse.status!!) {
                        Constant.nextPageMessage = userResponse.message!!
                        navigateToPickupAddedSuccessfully()
                    } else {
                        alertDialog(userResponse.message!!)
                    }
                }
            })
    }

    /**
     * Posts a new recurring schedule to Pickup/pickup-request with Constant.no and weekDays but no
     * pickup id. The result handling matches doOnDemand.
     */
    private fun doSchedule() {
        customProgressBar!!.show(this, resources.getString(R.string.please_wait))

        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        CustomFastNetworking.callPostApi(
            authourization,
            Constant.emptyString, Constant.contentTypeValue, "Pickup/pickup-request",
            JsonObjectCreator.prepareRecurringPostContainerJsonObject(
                user!!.id!!, trashOnDemandWasteStreamList,
                onScheduleaddressId.toString(), Constant.no, containerList, weekDays
            )
        ).getObjectObservable<StatusObjectResponse>(StatusObjectResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StatusObjectResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onNext(userResponse: StatusObjectResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@TrashRequestAPickupActivity)
                    if (userResponse.status!!) {
                        Constant.nextPageMessage = userResponse.message!!
                        navigateToPickupAddedSuccessfully()
                    } else {
                        alertDialog(userResponse.message!!)
                    }
                }

            })
    }

    /*******************  Get OnDemand Trash List Below  ***************************************************************/

    private fun getOnDemandtrashListBelow() {
        // Called only from getMaterialType's on-demand branch; it shows no progress bar of its own
        // and dismisses the one already shown.
        val authourization = Constant.basic + encode(Constant.userName + ":" + Constant.password)
        CustomFastNetworking.callPostApi(
            authourization,
            Constant.emptyString, Constant.contentTypeValue, "Pickup/Schedule",
            JsonObjectCreator.prepareOndemandTrashBelowListJsonObject(user!!.id!!)
        ).getObjectObservable<RequestapickupScheduleBelowListResponse>(RequestapickupScheduleBelowListResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RequestapickupScheduleBelowListResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                    customProgressBar!!.dismiss()

                }

                override fun onNext(userResponse: RequestapickupScheduleBelowListResponse) {
                    customProgressBar!!.dismiss()
                    CommonMethods.hideSoftKeyboard(this@TrashRequestAPickupActivity)

                    // The list and its heading are shown only when schedules come back; otherwise
                    // the earlier contents and visibility stay as they were.
                    if (userResponse.schedulebelowlist != null && userResponse.schedulebelowlist.size > 0) {
                        viewholders.ondemand_list_waste!!.visibility = View.VISIBLE
                        viewholders.recycler_ondemand_waste_scheduled_list!!.visibility = View.VISIBLE

                        // Refilled in place because onDemandTrashBelowListAdapter holds this same
                        // list.
                        mOndemandSchedulebelowList.clear()
                        mOndemandSchedulebelowList.addAll(userResponse.schedulebelowlist)
                        onDemandTrashBelowListAdapter.refreshList(mOndemandSchedulebelowList)
                    }

                }

            })

    }

    /*******************  OnDemand Trash below list Prepar adaptr ***************************************************************/
    private fun prepareAdapterOnDemandTrashListBelow() {

        // Item clicks in the on-demand pickup list are ignored.
        onDemandTrashBelowListAdapter = OnDemandTrashBelowListAdapter(
            this, mOndemandSchedulebelowList, object : OnRecyclerItemClick {
                override fun onRecyclerItemClick(position: Int) {
                }
            }
        )

        viewholders.recycler_ondemand_waste_scheduled_list!!.adapter = onDemandTrashBelowListAdapter
    }

    /**
     * Holds the screen's views, bound by id from the inflated layout; every field is lateinit and
     * is set only by the bind call in init.
     */
    class ViewHolder(view: View) {
        @BindView(R.id.recycler_past_pickups_list)
        lateinit var recycler_past_pickups_list: RecyclerView
        @BindView(R.id.recycler_weekly_schedule_list)
        lateinit var recycler_weekly_schedule_list: RecyclerView

        @BindView(R.id.tv_no_item_view)
        lateinit var tv_no_item_view: TextView
        @BindView(R.id.tv_schedule_no_item_view)
        lateinit var tv_schedule_no_item_view: TextView


        @BindView(R.id.ondemand_list_waste)
        lateinit var ondemand_list_waste: TextView

        @BindView(R.id.recycler_waste_scheduled_list)
        lateinit var recycler_waste_scheduled_list: RecyclerView

        @BindView(R.id.recycler_ondemand_waste_scheduled_list)
        lateinit var recycler_ondemand_waste_scheduled_list: RecyclerView


        @BindView(R.id.title_head)
        lateinit var title_head: TextView

        @BindView(R.id.title_head_recycle)
        lateinit var title_head_recyclable: TextView


        @BindView(R.id.past_pickup_indicator)
        lateinit var past_pickup_indicator: View
        @BindView(R.id.ll_passed_pickup_container)
        lateinit var ll_passed_pickup_container: RelativeLayout
        @BindView(R.id.my_schedule_pickup_indicator)
        lateinit var my_schedule_pickup_indicator: View
        @BindView(R.id.ll_my_schedule_container)
        lateinit var ll_my_schedule_container: RelativeLayout
        @BindView(R.id.ll_past_pick_up)
        lateinit var ll_past_pick_up: LinearLayout
        @BindView(R.id.ll_my_schedule)
        lateinit var ll_my_schedule: LinearLayout
        @BindView(R.id.tv_past_pickups)
        lateinit var tv_past_pickups: TextView
        @BindView(R.id.tv_my_schedule)
        lateinit var tv_my_schedule: TextView
        @BindView(R.id.dayPicker)
        lateinit var dayPicker: MaterialDayPicker
        @BindView(R.id.linear_schedule_days)
        lateinit var linear_schedule_days: LinearLayout
        @BindView(R.id.tv_on_demand_ripple)
        lateinit var tv_on_demand_ripple: RippleView
        @BindView(R.id.tv_pickup_ripple)
        lateinit var tv_pickup_ripple: RippleView
        @BindView(R.id.tv_month_picker)
        lateinit var tv_month_picker: TextView
        @BindView(R.id.tv_schedule_ripple)
        lateinit var tv_schedule_ripple: RippleView

        @BindView(R.id.Address_heading)
        lateinit var Address_heading: TextView

        @BindView(R.id.address_container)
        lateinit var address_container: LinearLayout

        @BindView(R.id.demand_address_divider)
        lateinit var demand_address_divider: View

        @BindView(R.id.Address_schedule_heading)
        lateinit var Address_schedule_heading: TextView

        @BindView(R.id.scedule_address_container)
        lateinit var scedule_address_container: LinearLayout

        @BindView(R.id.sch_add_div)
        lateinit var sch_add_div: View

        @BindView(R.id.edit_list_waste)
        lateinit var list_waste: TextView

        @BindView(R.id.edit_recycler_trash_scheduled_list)
        lateinit var edit_recycler_trash_scheduled_list: RecyclerView
        @BindView(R.id.edit_my_schedule_container)
        lateinit var edit_my_schedule_container: RelativeLayout
        @BindView(R.id.tv_selct_message)
        lateinit var tv_selct_message: TextView
        @BindView(R.id.tv_no_add)
        lateinit var tv_no_add: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
