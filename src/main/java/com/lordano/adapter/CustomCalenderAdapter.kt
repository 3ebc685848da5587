/*
 * Lists pickup calendar dates, each row showing a weekday text and a day text, and forwards the
 * index of a tapped row to OnRecyclerItemClick. It keeps no selection state, so the caller
 * resolves what that index means against its own copy of the data.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.R
import com.lordano.activity.PastPickupHistoryActivity
import com.lordano.apimodels.PickupsCalendarDate
import com.lordano.interfaces.OnRecyclerItemClick

class CustomCalenderAdapter(private val mActivity: PastPickupHistoryActivity, private var mCalenderList: ArrayList<PickupsCalendarDate>?, private var onRecyclerItemClick: OnRecyclerItemClick) : RecyclerView.Adapter<CustomCalenderAdapter.ViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_calender_list, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        // A null list or item yields null text, which a TextView shows as empty.
        viewHolder.itemText.text = mCalenderList?.get(i)?.pickupWeakdays
        viewHolder.itemDayText.text = mCalenderList?.get(i)?.pickupDays

        viewHolder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Passes the bind-time position only; the receiver must index into the same list
                // the adapter shows.
                onRecyclerItemClick.onRecyclerItemClick(i)
            }
        })

    }

    override fun getItemCount(): Int {
        // Requires a non-null list whenever the RecyclerView queries it, since !! throws
        // otherwise.
        return mCalenderList!!.size
    }


    /**
     * Replaces the list reference without copying and redraws every row, so indices sent to the
     * click listener afterward refer to the new list.
     */
    fun refreshList(_mCalenderList: ArrayList<PickupsCalendarDate>) {

        mCalenderList = _mCalenderList
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemText: TextView = itemView.findViewById<TextView>(R.id.itemText)
        var itemDayText: TextView = itemView.findViewById<TextView>(R.id.itemDayText)

    }


}
