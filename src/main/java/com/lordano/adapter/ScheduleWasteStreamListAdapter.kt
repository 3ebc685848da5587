/*
 * Displays waste streams that the user can select. Each row shows a select or deselect icon chosen
 * from the item's isSelected flag, along with the stream name. Tapping a row flips that flag on
 * the model and rebinds the whole list, so the icon is always redrawn from the model rather than
 * changed in place. A row whose name equals Constant.trash also shows the dash divider.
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

class ScheduleWasteStreamListAdapter(
    private val mActivity: OnDemandRequestAPickupActivity,
    private var mOnDemandWasteStreamList: ArrayList<OnDemandWastestream>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<ScheduleWasteStreamListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_select_request_a_pickup_wastestreamlist, parent, false)
        return ViewHolder(v)
    }

    internal var lastPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The !! throws if the list or the item's isSelected is null.
        if (mOnDemandWasteStreamList?.get(position)?.isSelected!!) {
            holder.itemImage.setImageResource(R.drawable.select)
        } else {
            holder.itemImage.setImageResource((R.drawable.deselect))
        }

        // Kotlin's nullable String.equals means a null name matches only a null constant.
        val streamName = mOnDemandWasteStreamList?.get(position)?.wasteStreamName

        // The trash stream gets a divider
        if (streamName.equals(Constant.trash))
            holder.dash_divider.visibility = View.VISIBLE

        holder.title.text = mOnDemandWasteStreamList?.get(position)?.wasteStreamName
        // The click captures the bound position, so a tap on that row toggles the item at that
        // index: false becomes true, and then every row is rebound.
        holder.itemView.setOnClickListener {

            mOnDemandWasteStreamList?.get(position)?.isSelected =
                !mOnDemandWasteStreamList?.get(position)?.isSelected!!
            notifyDataSetChanged()

        }
    }

    override fun getItemCount(): Int {
        return mOnDemandWasteStreamList!!.size
    }

    /**
     * Holds the icon, the title and the divider, which are looked up once per inflated row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemImage: ImageView
        var title: TextView
        var dash_divider: View

        init {

            itemImage = itemView.findViewById(R.id.itemImage)
            title = itemView.findViewById(R.id.title)
            dash_divider = itemView.findViewById(R.id.dash_divider)
        }
    }

    /**
     * Keeps the given list object itself, so selections toggled afterwards change that caller's
     * items.
     */
    fun refreshList(_mOnDemandWasteStreamList: ArrayList<OnDemandWastestream>) {
        mOnDemandWasteStreamList = _mOnDemandWasteStreamList
        notifyDataSetChanged()
    }
}
