/*
 * Shows saved payment entries for redemption, each row filled with card type, card number, expiry
 * text and a circular icon loaded through Glide. Rows play a slide animation whose direction
 * depends on whether the bound position is above or below the previously bound one. Tapping a row
 * or its remove icon hands the row's position to the two callbacks, so the caller decides what
 * selecting or deleting means. The list must be non-null before the RecyclerView counts or binds
 * rows, and refreshList replaces it and rebinds everything.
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
import com.lordano.activity.PayNowRedeemElsazaActivity
import com.lordano.apimodels.PaymentRedeemMethod
import com.lordano.interfaces.OnItemDeleted
import com.lordano.interfaces.OnRecyclerItemClick

import java.util.ArrayList

class PaynowRedeemAdapter(
    private val mActivity: PayNowRedeemElsazaActivity,
    private var mPaymentRedeemList: ArrayList<PaymentRedeemMethod>?,
    private var onRecyclerItemClick: OnRecyclerItemClick,
    private var onItemDeleted: OnItemDeleted
) : RecyclerView.Adapter<PaynowRedeemAdapter.ViewHolder>() {

    /**
     * Position bound most recently; starting at -1 makes the first bind (position 0) count as
     * moving forward.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_payment_method, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.walletheading.text = mPaymentRedeemList!![position].cardType
        holder.invoice.text = mPaymentRedeemList!![position].cardNumber
        // Month and year are joined with no separator, so month "04" and year "2025" show as
        // "Expired on  042025".
        holder.expiry.text = "Expired on  "+ mPaymentRedeemList!![position].expiryMonth+
                mPaymentRedeemList!![position].expiryYear
        // The icon is requested at its original size, with a quarter-size thumbnail first and the
        // user drawable as placeholder until it loads.
        Glide.with(mActivity).load(mPaymentRedeemList?.get(position)?.icon).override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f).placeholder(R.drawable.user).format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop().circleCrop().fitCenter().into(holder.walletlogo)
        // Scrolling down binds 5 after 4 and uses up_from_bottom; jumping back to 3 after 8 uses
        // down_from_top.
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        // The listener captures the position from this bind, not one looked up at click time.
        holder.itemView.setOnClickListener { onRecyclerItemClick.onRecyclerItemClick(position) }

        holder.remove_image.setOnClickListener { onItemDeleted.onItemDeleted(position) }
    }

    override fun getItemCount(): Int {
        return mPaymentRedeemList!!.size
    }

    /**
     * Stores the given list reference itself and redraws every row.
     */
    fun refreshList(_mVehicleList: ArrayList<PaymentRedeemMethod>) {
        mPaymentRedeemList = _mVehicleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var walletheading: TextView = itemView.findViewById(R.id.walletheading)
        var expiry: TextView = itemView.findViewById(R.id.expiry)
        var invoice: TextView = itemView.findViewById(R.id.invoice)
        var walletlogo: ImageView = itemView.findViewById(R.id.walletlogo)
        var remove_image: ImageView = itemView.findViewById(R.id.remove_image)
    }
}
