/*
 * Shows OnDemandWastestream items as rows with a select or deselect icon and the stream name, and
 * allows any number of rows to be selected. A tap flips that item's isSelected flag in the shared
 * list, and notifyDataSetChanged then redraws every row from the flags. The row whose name equals
 * Constant.trash also shows a dashed divider. refreshList replaces the list and redraws it.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.apimodels.OnDemandWastestream
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

import java.util.ArrayList

class OnDemandWasteStreamListAdapter(
    private val mActivity: OnDemandRequestAPickupActivity,
    private var mOnDemandWasteStreamList: ArrayList<OnDemandWastestream>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<OnDemandWasteStreamListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_select_request_a_pickup_wastestreamlist, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if the list or the item's flag is null.
        val selected = mOnDemandWasteStreamList?.get(position)?.isSelected!!
        if (selected) {

            holder.itemImage.setImageResource(R.drawable.select)

        } else {

            holder.itemImage.setImageResource(R.drawable.deselect)

        }

        // Kotlin's null-safe equals is used here, so a null name is compared rather than throwing.
        if (mOnDemandWasteStreamList?.get(position)?.wasteStreamName.equals(Constant.trash)) {
            holder.dash_divider.visibility = View.VISIBLE
        }

        holder.title.text = (mOnDemandWasteStreamList?.get(position)?.wasteStreamName)

        // Toggles the selection of the clicked item.
        holder.itemView.setOnClickListener {
            // Flips only this item, leaving other rows unchanged. For example, a row that is false
            // becomes true and a second tap makes it false again. The position is the one captured
            // when the row was bound.
            mOnDemandWasteStreamList?.get(position)?.isSelected =
                !mOnDemandWasteStreamList?.get(position)?.isSelected!!

            notifyDataSetChanged()

        }

    }

    override fun getItemCount(): Int {
        // Throws if the list is null.
        return mOnDemandWasteStreamList!!.size
    }

    /**
     * To refresh list.
     *@param _mOnDemandWasteStreamList - List items to refresh.
     */
    fun refreshList(_mOnDemandWasteStreamList: ArrayList<OnDemandWastestream>) {
        // The new list's isSelected flags are drawn as they are, and all rows are rebound.
        this.mOnDemandWasteStreamList = _mOnDemandWasteStreamList
        notifyDataSetChanged()
    }

    internal var lastPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImage: ImageView = itemView.findViewById(R.id.itemImage)
        var title: TextView = itemView.findViewById(R.id.title)
        var dash_divider: View = itemView.findViewById(R.id.dash_divider)

    }
}
