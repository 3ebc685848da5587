/*
 * Shows each ScheduleBelowList entry as a row: its waste stream name and address, seven day labels
 * highlighted by per-day flags, a nested list of its bins, and a ripple view that reports the
 * row's position to OnRecyclerItemClick. Each bind first restores the day labels to the colors
 * captured when the holder was built, then highlights days, so a recycled holder never keeps
 * another row's highlights. refreshList swaps the backing list and rebinds every row. The list is
 * dereferenced with !! in getItemCount and binding, so it must be non-null before RecyclerView
 * asks for a count.
 */
package com.lordano.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.lordano.R
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.apimodels.Bins
import com.lordano.apimodels.ScheduleBelowList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

/**
 * TrashEditAdapter class
 *
 *
 * Adapter class for displaying trash categories when we are editing trash schedule info
 *
 * @package: com.lordano.adapter
 */


class TrashEditAdapter(private val mActivity: TrashRequestAPickupActivity,
                       private var meditTrashSchedulebelowList: ArrayList<ScheduleBelowList>?,
                       private var onRecyclerItemClick: OnRecyclerItemClick
                       ) : RecyclerView.Adapter<TrashEditAdapter.ViewHolder>()
{
    //Setting last Position
    internal var lastPosition = -1

    /**
     * Creating view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // Passing parent with attachToRoot false lets the layout's own layout params apply while
        // leaving RecyclerView to attach the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_edit_list, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Binding view holder with data
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Throws if the list was null when the adapter was built and refreshList has not supplied
        // one.
        holder.head.text        =  meditTrashSchedulebelowList!![position].wasteStreamName
        holder.address.text     =  meditTrashSchedulebelowList!![position].address

        // A day is highlighted only when its flag equals Constant.from exactly, with case
        // counting. Any other value leaves that day's view in its unhighlighted state.
        holder.days.forEachIndexed { i, day ->
            day.setTextColor(holder.dayTextColors[i])
            // Without this reset, a day highlighted for one entry would stay highlighted when a
            // recycled holder later shows an entry whose flag for that day is not set.
            day.background.clearColorFilter()
        }
        if (meditTrashSchedulebelowList!![position].isSun.equals(Constant.from, ignoreCase = false))
        {

            holder.sun.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            // DARKEN keeps, per channel, the darker of the filter color and each background pixel,
            // so lighter parts of the background take on the fixed color while darker parts keep
            // their own.
            holder.sun.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }

        if (meditTrashSchedulebelowList!![position].isMon.equals(Constant.from, ignoreCase = false))
        {

            holder.mon.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.mon.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }
        if (meditTrashSchedulebelowList!![position].isTue.equals(Constant.from, ignoreCase = false))
        {

            holder.tue.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.tue.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }
        if (meditTrashSchedulebelowList!![position].isWed.equals(Constant.from, ignoreCase = false))
        {

            holder.wed.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.wed.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }
        if (meditTrashSchedulebelowList!![position].isThu.equals(Constant.from, ignoreCase = false))
        {

            holder.thurs.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.thurs.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }
        if (meditTrashSchedulebelowList!![position].isFri.equals(Constant.from, ignoreCase = false))
        {
            holder.fri.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.fri.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }
        if (meditTrashSchedulebelowList!![position].isSat.equals(Constant.from, ignoreCase = false))
        {

            holder.sat.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite))
            holder.sat.background.setColorFilter(Color.parseColor("#24569b"), PorterDuff.Mode.DARKEN)
        }

        // Bins that are null or empty leave the nested list with no adapter. Otherwise the bins are
        // copied into a new list so the nested adapter does not share the schedule entry's own
        // list.
        holder.recyclerWeekly.adapter = null
        // Both checks read the same entry; the nested list gets an adapter only when the bins list
        // exists and has at least one element.
        if (meditTrashSchedulebelowList?.get(position)?.bins != null) {
            if (meditTrashSchedulebelowList?.get(position)?.bins!!.size > 0) {
                val list = ArrayList<Bins>()
                list.addAll(meditTrashSchedulebelowList?.get(position)?.bins!!)

                // A new nested adapter is created on every bind rather than reused from the
                // holder.
                val materialListAdapter = EditTrashWithQuantityAdapter(mActivity, list)
                holder.recyclerWeekly.adapter = materialListAdapter
            }
        }


        // Holds whichever position was bound most recently, which after scrolling back up can be
        // lower than earlier values.
        lastPosition = position

        // The position passed is the one captured at this bind; setOnClickListener replaces any
        // listener from an earlier bind of this holder.
        holder.button_ripple.setOnClickListener{
            onRecyclerItemClick.onRecyclerItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        // Throws if the list is null; there is no fallback to zero items.
        return meditTrashSchedulebelowList!!.size
    }

    /**
     * Keeps the given list by reference, so later changes to it show on the next bind.
     */
    fun refreshList(_meditTrashSchedulebelowList: ArrayList<ScheduleBelowList>) {
        meditTrashSchedulebelowList = _meditTrashSchedulebelowList
        notifyDataSetChanged()
    }


    /**
     * View holder class for schedule recycler view
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var address: TextView      = itemView.findViewById(R.id.edit_Address_head)
        var head: TextView         = itemView.findViewById(R.id.edit_title_head_recycle)
        //days of the week
        var sun: TextView          = itemView.findViewById(R.id.tv4)
        var mon: TextView          = itemView.findViewById(R.id.tv5)
        var tue: TextView          = itemView.findViewById(R.id.tv6)
        var wed: TextView          = itemView.findViewById(R.id.tv7)
        var thurs: TextView        = itemView.findViewById(R.id.tv8)
        var fri: TextView          = itemView.findViewById(R.id.tv9)
        var sat: TextView          = itemView.findViewById(R.id.tv15)
        /**
         * Order runs Sunday to Saturday and must stay aligned with dayTextColors, which is indexed
         * the same way.
         */
        val days = listOf(sun, mon, tue, wed, thurs, fri, sat)
        /**
         * Captured once when the holder is built, before any bind has changed a color, so these
         * are the layout's own color state lists that the reset in onBindViewHolder restores.
         */
        val dayTextColors = days.map { it.textColors }
        //ripple view to notify which schedule to be edited inside the list
        var button_ripple: RippleView = itemView.findViewById(R.id.edit_tv_schedule_ripple)
        var recyclerWeekly: RecyclerView = itemView.findViewById(R.id.edit_recycler_weekly_schedule_list)
        var editTrashContainer: RelativeLayout = itemView.findViewById(R.id.edit_trash_my_schedule_container)
    }

}
