/*
 * Binds each schedule entry to a row that shows its pickup date, its waste stream name and a
 * circular icon that Glide loads from the entry's caticon. refreshList can swap the list reference
 * at any time. getItemCount and onBindViewHolder dereference that reference with !!, so a non-null
 * list must be in place before the RecyclerView asks for items. The activity passed in serves as
 * Glide's request context.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.OnDemandRequestAPickupActivity
import com.lordano.apimodels.ScheduleBelowList
import com.lordano.interfaces.OnRecyclerItemClick

import java.util.ArrayList

class ScheduleBelowListAdapterOnDemand(
    private val mActivity: OnDemandRequestAPickupActivity,
    private var mOndemandSchedulebelowList: ArrayList<ScheduleBelowList>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<ScheduleBelowListAdapterOnDemand.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutType = R.layout.list_below_schedule
        val v = LayoutInflater.from(parent.context).inflate(layoutType, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The row's position indexes straight into the current list, so every row reflects
        // whatever list refreshList last set.
        holder.days.text = mOndemandSchedulebelowList!![position].pickupDate
        holder.waste.text = mOndemandSchedulebelowList!![position].wasteStreamName
        // Glide shows the user drawable until the icon arrives, and thumbnail(0.25f) first loads a
        // copy at a quarter of the target size.
        Glide.with(mActivity).load(mOndemandSchedulebelowList?.get(position)?.caticon)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.rect_image);
    }

    override fun getItemCount(): Int {

        return mOndemandSchedulebelowList!!.size
    }

    /**
     * Each field is looked up once, when the row is inflated, so rebinding only writes text and
     * images.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var days: TextView
        var waste: TextView
        var rect_image: ImageView

        init {
            days = itemView.findViewById(R.id.days)
            waste = itemView.findViewById(R.id.waste)
            rect_image = itemView.findViewById(R.id.rect_image)
        }
    }

    /**
     * Keeps the given list object itself rather than a copy and rebinds every visible row.
     */
    fun refreshList(_mOndemandSchedulebelowList: ArrayList<ScheduleBelowList>) {
        mOndemandSchedulebelowList = _mOndemandSchedulebelowList
        notifyDataSetChanged()
    }
}
