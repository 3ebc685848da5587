/*
 * Shows ScheduleBelowList entries as display-only rows, each with a pickup date, a waste stream
 * name and a category icon loaded through Glide. The binder reads each row straight from the list,
 * and no click listener is set. refreshList replaces the list reference and redraws every row.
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
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.apimodels.ScheduleBelowList
import com.lordano.interfaces.OnRecyclerItemClick

import java.util.ArrayList

class OnDemandTrashBelowListAdapter(
    private val mActivity: TrashRequestAPickupActivity,
    private var mOndemandSchedulebelowList: ArrayList<ScheduleBelowList>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<OnDemandTrashBelowListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_below_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The !! throws if the list is null; the position always comes from RecyclerView and is
        // within getItemCount.
        holder.days.text = mOndemandSchedulebelowList!![position].pickupDate
        holder.waste.text = mOndemandSchedulebelowList!![position].wasteStreamName


        // Glide ties the request to the activity's lifecycle and shows R.drawable.user until the
        // icon loads. It first shows a thumbnail at 0.25 of the requested size, and SIZE_ORIGINAL
        // asks for the image at its own dimensions.
        Glide.with(mActivity)
            .load(mOndemandSchedulebelowList?.get(position)?.caticon)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.rect_image)

    }

    override fun getItemCount(): Int {
        // Throws if the list is null, so the adapter must be given a non-null list before
        // RecyclerView queries it.
        return mOndemandSchedulebelowList!!.size
    }

    /**
     * To refresh list.
     *@param _mOndemandSchedulebelowList - List items to refresh.
     */
    fun refreshList(_mOndemandSchedulebelowList: ArrayList<ScheduleBelowList>) {
        // Swaps the reference and calls notifyDataSetChanged, so all rows are rebound from the new
        // list.
        this.mOndemandSchedulebelowList = _mOndemandSchedulebelowList
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var days: TextView = itemView.findViewById(R.id.days)
        var waste: TextView = itemView.findViewById(R.id.waste)
        var rect_image: ImageView = itemView.findViewById(R.id.rect_image)


       }

    }
