/*
 * Shows OnDemandAddress entries as rows with a checkbox image and the address text, and lets a tap
 * leave at most one row selected. Selection state lives in each item's isSelected flag inside the
 * shared list, which onBindViewHolder reads to draw the checkbox. A tap changes those flags,
 * records in oneSelected whether a row is now selected, and calls notifyDataSetChanged so every
 * row is redrawn from the flags. refreshList swaps in a new list and redraws in the same way.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.apimodels.OnDemandAddress
import com.lordano.interfaces.OnRecyclerItemClick

import java.util.ArrayList

class OnDemandAddressListAdapter(
    private val mActivity: OnDemandRequestAPickupActivity,
    private var mOnDemandAddressList: ArrayList<OnDemandAddress>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<OnDemandAddressListAdapter.ViewHolder>() {
    /**
     * Set by the click handler: true after a tap selects a row, false after a tap deselects one;
     * refreshList leaves it unchanged.
     */
    var oneSelected = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_select_waste_stream_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selected = mOnDemandAddressList?.get(position)?.isSelected
        // The !! throws if the list is null or the item's flag is null.
        if (selected!!) {

            holder.container.visibility=View.VISIBLE

            holder.itemImage.setImageResource(R.drawable.check_box_yellow)

        } else {

            holder.itemImage.setImageResource(R.drawable.check_box_white)

            if (oneSelected) {

                holder.container.visibility=View.VISIBLE
                holder.ad_div.visibility=View.VISIBLE

            } else {

                holder.container.visibility=View.VISIBLE
                holder.ad_div.visibility=View.VISIBLE
            }
        }

        holder.title.text = (mOnDemandAddressList?.get(position)?.address)
        // Single selection: clear every item, then select the clicked one unless it was already selected.
        holder.itemView.setOnClickListener {
            // The flag is read before the loop below clears it, so a tap on the selected row
            // deselects it. For example, with A selected and B not, tapping A leaves none
            // selected, and tapping B leaves only B selected.
            val selected = mOnDemandAddressList?.get(position)?.isSelected

            for (i in 0 until (mOnDemandAddressList?.size!!)) {
                mOnDemandAddressList?.get(i)?.isSelected = false
            }

            if (!selected!!) {

                oneSelected = true

                mOnDemandAddressList?.get(position)?.isSelected = true

            } else {

                oneSelected = false
            }

            // Rebinds every row, so the previously selected row's checkbox turns white.
            notifyDataSetChanged()

        }

        // For a list of 5 this matches position 4, the last row.
        if (position == mOnDemandAddressList?.size!! - 1) {

            holder.ad_div.visibility = View.VISIBLE

        }

    }

    override fun getItemCount(): Int {
        return mOnDemandAddressList!!.size
    }

    /**
     * To refresh list.
     *@param _mOnDemandAddressList - List items to refresh.
     */
    fun refreshList(_mOnDemandAddressList: ArrayList<OnDemandAddress>) {
        // The new list's isSelected flags are drawn as they are.
        this.mOnDemandAddressList = _mOnDemandAddressList
        notifyDataSetChanged()
    }

    internal var lastPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var itemImage: ImageView = itemView.findViewById(R.id.itemImage)
         var title: TextView = itemView.findViewById(R.id.title)
         var ad_div: View = itemView.findViewById(R.id.ad_div)
         var container: LinearLayout = itemView.findViewById(R.id.container)

    }
}
