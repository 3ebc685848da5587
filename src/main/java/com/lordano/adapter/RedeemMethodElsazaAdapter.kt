/*
 * Lists redeem methods by name and description, dimming the rows whose status equals
 * Constant.disable and making their taps do nothing. Enabled rows pass their position to the click
 * callback. Rows animate in using the same up-or-down rule, keyed on the last bound position.
 * refreshList swaps in a new list and rebinds all rows.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.RedeemMethodElsazaActivity
import com.lordano.apimodels.RedeemMethodList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

import java.util.ArrayList

class RedeemMethodElsazaAdapter(
    private val mActivity: RedeemMethodElsazaActivity,
    private var mRedeemMethodList: ArrayList<RedeemMethodList>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<RedeemMethodElsazaAdapter.ViewHolder>() {

    /**
     * Last bound position, used only to pick the animation direction; -1 makes position 0 animate
     * upward.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_redeem_method_elsaza, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.heading.text = mRedeemMethodList!![position].methodName
        holder.sub_heading.text = mRedeemMethodList!![position].description


        // The match is case-sensitive because ignoreCase is false. Both branches set alpha, so a
        // recycled row that was dimmed before is made opaque again.
        if (mRedeemMethodList?.get(position)?.methodStatus.equals(Constant.disable,false)){
            holder.heading.alpha = 0.3f
            holder.sub_heading.alpha = 0.3f
        }else{
            holder.heading.alpha = 1.0f
            holder.sub_heading.alpha = 1.0f
        }

        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        // Disabled redeem methods ignore clicks
        holder.itemView.setOnClickListener { if (mRedeemMethodList?.get(position)?.methodStatus.equals(Constant.disable,false)){

        }else{
            // The status is read again from the current list when the tap happens, so a list
            // swapped in by refreshList decides whether the tap is passed on.
            onRecyclerItemClick.onRecyclerItemClick(position) } }
    }

    override fun getItemCount(): Int {
        return mRedeemMethodList!!.size
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun refreshList(_mVehicleList: ArrayList<RedeemMethodList>) {
        mRedeemMethodList = _mVehicleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var heading: TextView = itemView.findViewById(R.id.heading)
        var sub_heading: TextView = itemView.findViewById(R.id.sub_heading)
    }
}
