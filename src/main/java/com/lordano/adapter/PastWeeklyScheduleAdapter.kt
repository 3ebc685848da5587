/*
 * Feeds a RecyclerView with WeeklySchedule rows, each shown either as an on-demand card or as a
 * weekly card with seven day chips. onCreateViewHolder inflates one layout that holds both cards,
 * and onBindViewHolder chooses between them by comparing isOnce with Constant.from. The bind then
 * fills the chosen card's text through CommonMethods date formatters and tints each day chip whose
 * flag matches. Each bind also plays an entry animation picked by scroll direction and sends taps
 * to OnRecyclerItemClick with the bound position. refreshList swaps the backing list and rebinds
 * every row.
 */
package com.lordano.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.PastPickupHistoryActivity
import com.lordano.apimodels.WeeklySchedule
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods
import com.lordano.util.Constant

// Binds past weekly and on-demand schedules to the list rows
class PastWeeklyScheduleAdapter(private val mActivity: PastPickupHistoryActivity,
                                private var mWeeklyScheduleList: ArrayList<WeeklySchedule>?,
                                private var onRecyclerItemClick: OnRecyclerItemClick)
    : RecyclerView.Adapter<PastWeeklyScheduleAdapter.ViewHolder>() {

    /**
     * Position of the row bound most recently, starting at -1 so the first bind counts as moving
     * down; onBindViewHolder reads it to pick the animation direction and then overwrites it.
     */
    internal var lastPosition = -1

    /**
     * The view is inflated without attaching to parent because RecyclerView attaches it itself;
     * both card containers live in this one layout, so a single view type serves every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_weekly_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val weekList : WeeklySchedule? = mWeeklyScheduleList?.get(position)
        val mOnDemand : String? = weekList?.isOnce

        // This is Kotlin's null-tolerant String?.equals, so a null item or null isOnce does not
        // throw here and selects the weekly branch.
        if (mOnDemand.equals(Constant.from)){
            // Both containers get their visibility on every bind because a recycled holder may
            // last have shown the other kind of row.
            holder.onDemandContainer.visibility = View.VISIBLE
            holder.scheduleContainer.visibility = View.GONE
            holder.wastematerialroll!!.text = mWeeklyScheduleList!![position].wasteStreamName
            holder.dt.text = CommonMethods.getYearValuesTwo(mWeeklyScheduleList!![position].pickupDate)
            holder.head!!.text = mWeeklyScheduleList!![position].heading
            holder.servicestart!!.text = CommonMethods.getYearValues(mWeeklyScheduleList!![position].serviceDate)

        } else {
            holder.scheduleContainer.visibility = View.VISIBLE
            holder.onDemandContainer.visibility = View.GONE
            holder.waste!!.text = mWeeklyScheduleList!![position].wasteStreamName
            holder.heading!!.text = mWeeklyScheduleList!![position].heading
            holder.date!!.text = CommonMethods.getYearValues(mWeeklyScheduleList!![position].scheduleCreatedAt)

            // Day chips are first reset to the colours they had when the holder was created, then
            // highlighted for the days this schedule uses.
            holder.dayDefaults.forEach { (day, colors) ->
                day.setTextColor(colors)
                // Removes the DARKEN filter that an earlier bind may have put on this chip's
                // background; without it a recycled chip would stay dark blue for a day this
                // schedule does not use.
                day.background.clearColorFilter()
            }
            // Each day flag is tested on its own, so anything from no chips to all seven can be
            // highlighted; a null or non-matching flag leaves the chip at the defaults set above.
            if (mWeeklyScheduleList!![position].isSun.equals(Constant.from)) {
                holder.sun!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.sun!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isMon.equals(Constant.from)) {
                holder.mon!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.mon!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isTue.equals(Constant.from)) {
                holder.tue!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.tue!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isWed.equals(Constant.from)) {
                holder.wed!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.wed!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isThu.equals(Constant.from)) {
                holder.thurs!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.thurs!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isFri.equals(Constant.from)) {
                holder.fri!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.fri!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }
            if (mWeeklyScheduleList!![position].isSat.equals(Constant.from)) {
                holder.sat!!.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
                holder.sat!!.background.setColorFilter(
                        Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
            }


        }
        // Example: scrolling down binds position 5 after 4, and 5 > 4 plays up_from_bottom;
        // scrolling back binds 3 after 8 and plays down_from_top, because lastPosition is only
        // updated after the animation is chosen.
        val animation = AnimationUtils.loadAnimation(mActivity, if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top)
        holder.itemView.startAnimation(animation)
        lastPosition = position
        //Item Click Listener
        holder.itemView.setOnClickListener {
            // The lambda captures this bind's position, and a new listener replaces it on every
            // rebind, so a recycled holder reports the row it shows now.
            onRecyclerItemClick.onRecyclerItemClick(position)
        }

    }

    override fun getItemCount(): Int {
        return mWeeklyScheduleList!!.size

    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged, so every visible row
     * rebinds; lastPosition keeps its old value, so the next animation compares against the last
     * row bound from the previous list.
     */
    fun refreshList(_mVehicleList: ArrayList<WeeklySchedule>) {
        this.mWeeklyScheduleList = _mVehicleList
        notifyDataSetChanged()
    }

    /**
     * Looks up every view of both cards once per holder, so binding only sets text, colours and
     * visibility.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var waste: TextView
        var heading: TextView
        var date :TextView
        var sun: TextView
        var mon: TextView
        var tue: TextView
        var wed: TextView
        var thurs: TextView
        var fri: TextView
        var sat: TextView
        var scheduleContainer : CardView
        var onDemandContainer : CardView
        var wastematerialroll :TextView
        var dt : TextView
        var head : TextView
        var servicestart : TextView


        init {
            waste = itemView.findViewById(R.id.tv1)
            heading = itemView.findViewById(R.id.tv3)
            date = itemView.findViewById(R.id.date)
            sun = itemView.findViewById(R.id.tv4)
            mon = itemView.findViewById(R.id.tv5)
            tue = itemView.findViewById(R.id.tv6)
            wed = itemView.findViewById(R.id.tv7)
            thurs = itemView.findViewById(R.id.tv8)
            fri = itemView.findViewById(R.id.tv9)
            sat = itemView.findViewById(R.id.tv15)
            scheduleContainer = itemView.findViewById(R.id.weekly_container)
            onDemandContainer = itemView.findViewById(R.id.demand_container)
            wastematerialroll = itemView.findViewById(R.id.wastematerialroll)
            dt = itemView.findViewById(R.id.dt)
            head = itemView.findViewById(R.id.head)
            servicestart  = itemView.findViewById(R.id.servicestart)
        }

        /**
         * Must stay below the init block, because Kotlin runs property initializers and init
         * blocks in declaration order and the chips are assigned only there; it pairs each chip
         * with the text colours it had before any bind changed them.
         */
        val dayDefaults = listOf(sun, mon, tue, wed, thurs, fri, sat).map { it to it.textColors }

    }


}
