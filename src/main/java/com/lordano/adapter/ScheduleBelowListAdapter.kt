/*
 * Shows one row for each pickup schedule entry, with the days it runs, its waste stream name and
 * its category icon. A day is included when its isSun to isSat flag equals Constant.from. Each
 * match is appended to a comma-separated string and counted, and the count decides whether "And"
 * joins the days. The icon is loaded asynchronously through Glide into the row's image view.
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
import com.lordano.util.Constant

import java.util.ArrayList

class ScheduleBelowListAdapter(
    private val mActivity: OnDemandRequestAPickupActivity,
    private var mSchedulebelowList: ArrayList<ScheduleBelowList>?, private var onRecyclerItemClick: OnRecyclerItemClick) :
    RecyclerView.Adapter<ScheduleBelowListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem = inflater.inflate(R.layout.list_below_schedule, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // s collects the matched days in Sunday-to-Saturday order, each followed by a comma, such
        // as "Sun, Wed,". count records how many matched.
        var s = ""
        var count = 0
        if (mSchedulebelowList!![position].isSun == Constant.from) {
            s += "Sun,"
            count++
        }
        if (mSchedulebelowList!![position].isMon == Constant.from) {
            s += " Mon,"
            count++
        }
        if (mSchedulebelowList!![position].isTue == Constant.from) {
            s += " Tue,"
            count++
        }
        if (mSchedulebelowList!![position].isWed == Constant.from) {
            s += " Wed,"
            count++
        }
        if (mSchedulebelowList!![position].isThu == Constant.from) {
            s += " Thurs,"
            count++
        }
        if (mSchedulebelowList!![position].isFri == Constant.from) {
            s += " Fri,"
            count++
        }
        if (mSchedulebelowList!![position].isSat == Constant.from) {
            s += " Sat,"
            count++
        }
        var days = ""
        // The trailing comma is removed only when s differs from Constant.emptyString, so "Sun,
        // Wed," becomes "Sun, Wed".
        if (s != Constant.emptyString){
            days = removeLastChar(s)!!
        }

        // With exactly two days, the single comma is replaced, so "Sun, Wed" becomes "Sun And
        // Wed" because the original space remains. With three or more days, the commas stay.
        if (count == 2){
            holder.days.text = days.replace(",", " And ")
        } else {
            holder.days.text = days
        }
        holder.waste.text = mSchedulebelowList!![position].wasteStreamName
        // Loads the icon at its original size and shows a quarter-scale thumbnail first. The user
        // drawable is the placeholder while loading.
        Glide.with(mActivity).load(mSchedulebelowList?.get(position)?.caticon)
            .override(Target.SIZE_ORIGINAL).thumbnail(0.25f).placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888).centerCrop().circleCrop()
            .fitCenter().into(holder.rect_image)
    }

    override fun getItemCount(): Int {
        return mSchedulebelowList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var days: TextView = itemView.findViewById(R.id.days) as TextView
        var waste: TextView = itemView.findViewById(R.id.waste) as TextView
        var rect_image: ImageView = itemView.findViewById(R.id.rect_image) as ImageView
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    fun refreshList(_mSchedulebelowList: ArrayList<ScheduleBelowList>) {
        mSchedulebelowList = _mSchedulebelowList
        notifyDataSetChanged()
    }

    /**
     * Drops the final character. A null input returns null.
     */
    fun removeLastChar(str: String?): String? {
        return str?.substring(0, str.length -1)
    }

}
