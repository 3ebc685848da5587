/*
 * Fills each reward-history row from one RewardHistory entry and animates it. The date parts come
 * from createdDate, the waste stream name is recased, and the weight and points are shown as
 * given. lastPosition holds the last bound position, so each new bind can tell whether the list is
 * moving down or up.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.ElsazaMyRewardActivity
import com.lordano.apimodels.RewardHistory

import java.util.ArrayList
import java.util.Locale

class RewardHistoryAdapter(
    private val mActivity: ElsazaMyRewardActivity,
    private var mRewardList: ArrayList<RewardHistory>?) :
    RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder>() {

    /**
     * Starts at -1 so that the first bind, at position 0, counts as moving down.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem = inflater.inflate(R.layout.list_reward_history, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // createdDate must hold at least three space-separated parts, with the day first, the
        // month second and the year third, or the indexing below fails.
        val mdate = mRewardList?.get(position)?.createdDate?.split(" ")
        holder.month.text = mdate!![1]
        // Strip the ordinal suffix from the day; the last matching suffix wins
        val day = mdate[0]
        var date = ""
        if (day.contains("th")) {
            date = day.replace("th", "")
        }
        if (day.contains("nd")) {
            date = day.replace("nd", "")
        }
        if (day.contains("st")) {
            date = day.replace("st", "")
        }
        if (day.contains("rd")) {
            date = day.replace("rd", "")
        }
        // A one-digit day is zero-padded, so "3rd" becomes "3" and then "03".
        if (date.length == 1) {
            date = "0$date"
        }
        holder.date.text = date
        holder.year.text = mdate[2]
        // The first character is uppercased and the rest lowercased, so "PLASTIC" shows as
        // "Plastic". The name needs at least one character for substring(0, 1).
        holder.waste.text =
            "${mRewardList!![position].wasteStreamName!!.substring(
                0,
                1
            ).uppercase(Locale.getDefault())}${mRewardList!![position].wasteStreamName!!.substring(
                1
            ).lowercase(Locale.getDefault())}"
        holder.kg.text = "${mRewardList!![position].totalWeightInKg} kg"
        holder.price.text = mRewardList!![position].pointsEarn

        // A row whose position is above the previous bind is animated up from the bottom; any
        // other row is animated down from the top.
        val animation: Animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // This is updated after the animation is chosen, so the next bind compares against this
        // row.
        lastPosition = position


    }

    override fun getItemCount(): Int {
        return mRewardList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var month: TextView = itemView.findViewById(R.id.month) as TextView
        var date: TextView = itemView.findViewById(R.id.date) as TextView
        var year: TextView = itemView.findViewById(R.id.year) as TextView
        var waste: TextView = itemView.findViewById(R.id.waste) as TextView
        var kg: TextView = itemView.findViewById(R.id.kg) as TextView
        var price: TextView = itemView.findViewById(R.id.price) as TextView
    }

    /**
     * This swaps in the new list and redraws every row. lastPosition is not reset, so the first
     * rows bound afterwards may animate downward.
     */
    fun refreshList(_mVehicleList: ArrayList<RewardHistory>) {
        mRewardList = _mVehicleList
        notifyDataSetChanged()
    }

}
