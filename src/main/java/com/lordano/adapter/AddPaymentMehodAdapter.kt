/*
 * Shows payment methods as a single-choice list in which each row's checkbox icon mirrors its
 * item's isSelected flag. A tap clears the flag on every item, sets it on the tapped one, redraws
 * all rows, then reports the tapped index through OnRecyclerItemClick. The adapter keeps the
 * caller's list by reference, so those flag changes are visible to whoever holds the same list.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.AddPaymentMethodDetailsActivity
import com.lordano.apimodels.AddNewPaymentMethodDetail
import com.lordano.interfaces.OnRecyclerItemClick

/**
 * The list is nullable, but getItemCount and onBindViewHolder dereference it with !!, so it must
 * be non-null before the RecyclerView lays out rows.
 */
class AddPaymentMehodAdapter (private val mActivity: AddPaymentMethodDetailsActivity, private var mAddPaymentMethodList: ArrayList<AddNewPaymentMethodDetail>?, private var onRecyclerItemClick: OnRecyclerItemClick) : RecyclerView.Adapter<AddPaymentMehodAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_add_payment_method_detail, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The icon depends only on the item's flag, so rebinding after any flag change is enough
        // to update it.
        if(mAddPaymentMethodList!![i].isSelected){
            viewHolder.debitcheckbox.setImageResource(R.drawable.check_box_yellow)
        }else{
            viewHolder.debitcheckbox.setImageResource(R.drawable.check_box_white)
        }

        // The listener captures i as it was at bind time; the full redraw after every tap rebinds
        // rows and refreshes this captured index.
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val  intmPositionofWeekDay :Int
                intmPositionofWeekDay = i

                // Clearing every flag before setting one keeps at most one item selected, e.g.
                // tapping row 2 of 4 leaves only index 2 true.
                val size: Int? = mAddPaymentMethodList?.size
                if (size != null) {
                    for (pos in 0 until size) {
                        mAddPaymentMethodList!![pos].isSelected=false
                    }
                }
                mAddPaymentMethodList!![intmPositionofWeekDay].isSelected=true

                // A full redraw is needed because the previously selected row must also switch
                // back to the white icon.
                notifyDataSetChanged()
                // Fires after the flags are updated, so the listener can already read the new
                // selection from the list.
                onRecyclerItemClick.onRecyclerItemClick(i)
            }
        })
        // The placeholder shows until the icon loads, a quarter-size thumbnail may appear first,
        // and SIZE_ORIGINAL asks Glide to decode at the source's own dimensions.
        Glide.with(mActivity).load(mAddPaymentMethodList?.get(i)?.icon)
            .override(Target.SIZE_ORIGINAL).thumbnail(0.25f).placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888).centerCrop().circleCrop().fitCenter()
            .into(viewHolder.walletheadingimage)

    }

    override fun getItemCount(): Int {
        return mAddPaymentMethodList!!.size
    }


    /**
     * Swaps in the new list reference without copying, and the checkbox state then comes from the
     * new items' flags.
     */
    fun refreshList(_mVehicleList: ArrayList<AddNewPaymentMethodDetail>) {

        mAddPaymentMethodList = _mVehicleList
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

         var debitcheckbox :ImageView=itemView.findViewById(R.id.debitcheckbox)
         var walletheadingimage :ImageView=itemView.findViewById(R.id.walletheadingimage)

    }

}
