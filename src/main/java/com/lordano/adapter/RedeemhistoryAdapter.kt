/*
 * Shows redemption history as rows holding a formatted creation date and the points redeemed.
 * Odd-indexed rows get a light blue background, which stripes the list. There are no click
 * callbacks and no animation in binding. refreshList replaces the backing list and redraws every
 * row, and the list must be non-null whenever the RecyclerView asks for the row count.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.ElsazaMyRewardActivity
import com.lordano.apimodels.RedeemptionHistory
import com.lordano.util.CommonMethods

import java.util.ArrayList

class RedeemhistoryAdapter(
    private val mActivity: ElsazaMyRewardActivity,
    private var mRedeemList: ArrayList<RedeemptionHistory>?
) : RecyclerView.Adapter<RedeemhistoryAdapter.ViewHolder>() {

    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_redemption_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The date text is whatever CommonMethods.getYearValuesRewards returns for the raw
        // createdDate.
        holder.tdate.text = CommonMethods.getYearValuesRewards(mRedeemList!![position].createdDate)
        holder.tpoint.text = mRedeemList!![position].pointsRedeem

        // Only positions 1, 3, 5 and so on set a color here; even positions leave the background
        // untouched.
        if (position % 2 == 1) {
            holder.linear_container_reedem.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.light_blue))
        }
    }

    /**
     * Non-null assertion: a null list throws here instead of showing an empty list.
     */
    override fun getItemCount(): Int {
        return mRedeemList!!.size
    }

    /**
     * Stores the given list reference and redraws every row.
     */
    fun refreshList(_mVehicleList: ArrayList<RedeemptionHistory>) {
        mRedeemList = _mVehicleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tdate: TextView = itemView.findViewById(R.id.tdate)
        var tpoint: TextView = itemView.findViewById(R.id.tpoint)
        var linear_container_reedem: LinearLayout = itemView.findViewById(R.id.linear_container_reedem)
    }
}
