/*
 * Shows a pickup's photos in a nested list, each with a caption, and loads each image through
 * Glide with a center crop and rounded corners. PastPickupHistoryDetailsAdapter creates it on
 * every bind, from a copy of a record's images, and passes in the activity that Glide uses as its
 * lifecycle owner.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lordano.R
import com.lordano.activity.PastPickupHistoryDetailsActivity
import com.lordano.apimodels.Image

class PastPickupHistoryDetailsImageAdapter(
    private var mPickupHistoryImageList: ArrayList<Image>?,
    private val mActivity: PastPickupHistoryDetailsActivity?
) : RecyclerView.Adapter<PastPickupHistoryDetailsImageAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var driverimg: ImageView = itemView.findViewById(R.id.beforeimg)
        var before: TextView = itemView.findViewById(R.id.beforetext)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_image, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Removes every "Image " substring from the caption, so "Image Before" shows as "Before".
        // A null imageTaken sets null text, which TextView displays as empty.
        holder.before.text = mPickupHistoryImageList!![position].imageTaken?.replace("Image ","")

        // Requests are tied to the activity's lifecycle. CenterCrop runs before
        // RoundedCorners(16), so the 16-pixel radius rounds the already cropped bitmap.
        Glide.with(mActivity!!)
            .load(mPickupHistoryImageList?.get(position)?.pickupImage)
            .placeholder(R.drawable.no_preview)
            .apply(RequestOptions().transform(CenterCrop(),  RoundedCorners(16)))
            .into(holder.driverimg)

    }


    override fun getItemCount(): Int {
        return mPickupHistoryImageList!!.size
    }
}
