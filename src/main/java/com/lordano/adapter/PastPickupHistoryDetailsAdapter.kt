/*
 * Binds each pickup record (Success) to a card showing its waste stream, formatted date, driver
 * details and address, and loads the driver photo with Glide. Each card holds two nested lists,
 * images and containers, and each gets a new child adapter built from a copy of that record's list
 * on every bind. The shared lastPosition field picks the direction of the entry animation, so the
 * order in which rows are bound changes how they animate. Row clicks send the bound position to
 * OnRecyclerItemClick, and refreshList swaps the whole backing list and redraws every row.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.PastPickupHistoryDetailsActivity
import com.lordano.apimodels.Container
import com.lordano.apimodels.Image
import com.lordano.apimodels.Success
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods

class PastPickupHistoryDetailsAdapter(
    private val mActivity: PastPickupHistoryDetailsActivity,
    private var mPickupHistoryList: ArrayList<Success>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<PastPickupHistoryDetailsAdapter.ViewHolder>() {

    /**
     * Position of the most recently bound row, used as the baseline for the next bind's animation
     * choice; starting at -1 makes position 0 count as moving down the list.
     */
    internal var lastPosition = -1

    /**
     * Looks up each child view once per inflated row, so a recycled row is rebound without
     * searching the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var waste: TextView = itemView.findViewById(R.id.waste)
        var pickupdate: TextView = itemView.findViewById(R.id.date)
        var drivername: TextView = itemView.findViewById(R.id.driver)
        var driverlicense: TextView = itemView.findViewById(R.id.driverlicense)
        var address: TextView = itemView.findViewById(R.id.address)
        var driverimg: ImageView = itemView.findViewById(R.id.driverimg)
        var recyclerImage: RecyclerView = itemView.findViewById(R.id.recycler_image_list)
        var recyclerContainer: RecyclerView = itemView.findViewById(R.id.recycler_container_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_pickup_details, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.waste.text = mPickupHistoryList!![position].wasteStreamName
        holder.pickupdate.text = CommonMethods.getYearValuesTwo(mPickupHistoryList!![position].pickupDate)
        holder.drivername.text = mPickupHistoryList!![position].driverName
        holder.driverlicense.text = mPickupHistoryList!![position].drivingLicenseNumber
        holder.address.text =mPickupHistoryList!![position].address

        // A null or empty images list hides the nested image list. Otherwise a copy of the list
        // backs a new image adapter on every bind.
        holder.recyclerImage.visibility=View.GONE
        mPickupHistoryList?.get(position)?.images?.let {

            if(it.size>0){
                holder.recyclerImage.visibility=View.VISIBLE
                var imageList=ArrayList<Image>()
                imageList.addAll(it)
                val imageAdapter = PastPickupHistoryDetailsImageAdapter(imageList,mActivity)
                holder.recyclerImage.adapter =imageAdapter

            }

        }

        // Same rule for containers: a null or empty list hides the nested list, and a non-empty
        // one gets a new adapter built from a copy.
        holder.recyclerContainer.visibility=View.GONE
        mPickupHistoryList?.get(position)?.containers?.let {

            if(it.size>0){
                holder.recyclerContainer.visibility=View.VISIBLE
                var containerList=ArrayList<Container>()
                containerList.addAll(it)
                val containerAdapter = PastPickupHistoryDetailsContainerAdapter(containerList)
                holder.recyclerContainer.adapter =containerAdapter

            }

        }


        // The photo loads at its original size, with a quarter-size thumbnail shown first and the
        // user drawable shown until a result arrives.
        Glide.with(mActivity)
            .load(mPickupHistoryList?.get(position)?.driverPhoto)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.driverimg)


        // Example: binding position 3 when lastPosition is 2 uses up_from_bottom, while binding 1
        // after 5 uses down_from_top; rebinding the same position also takes down_from_top,
        // because the test is strictly greater.
        val animation = AnimationUtils.loadAnimation(
            mActivity, if (position > lastPosition
            ) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // Updated only after the animation is chosen, because the comparison above needs the
        // previous value.
        lastPosition = position
        // The listener is replaced on every bind and reports the position captured when the row
        // was bound.
        holder.itemView.setOnClickListener {
            onRecyclerItemClick.onRecyclerItemClick(position)
        }

    }


    override fun getItemCount(): Int {
        return mPickupHistoryList!!.size
    }


    /**
     * Keeps a reference to the given list rather than a copy, and redraws all rows. lastPosition
     * is not reset, so rows bound right after a refresh compare against the old baseline.
     */
    fun refreshList(_mVehicleList: ArrayList<Success>) {
        mPickupHistoryList = _mVehicleList
        notifyDataSetChanged()
    }


}
