/*
 * Shows a list of past payments in a RecyclerView. Each row takes its year, month-day, card number
 * and amount text from one Data entry, and Glide loads that entry's payment icon into the row. The
 * activity supplies the list and a click callback, and refreshList swaps the list and redraws
 * every row. Each bind also plays a slide animation, chosen by comparing the row's position with
 * the one bound just before, which the adapter keeps in lastPosition.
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
import com.lordano.activity.PaymentHistoryElsazaActivity
import com.lordano.apimodels.Data
import com.lordano.interfaces.OnRecyclerItemClick

class PaymentHistoryAdapter(private val mActivity: PaymentHistoryElsazaActivity,
                            private var mHistoryleList: ArrayList<Data>?,
                            private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>() {

    /**
     * Position of the most recently bound row; starting at -1 makes the first bind, position 0,
     * count as moving down the list.
     */
    internal var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_payment_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.year.text = mHistoryleList!![position].paidOnYear

        holder.month.text = mHistoryleList!![position].paidOnMonthDay

        holder.cardtype.text = mHistoryleList!![position].cardNumber

        holder.invoice.text = mHistoryleList!![position].paidAmount

        // The icon loads asynchronously into the row's image: R.drawable.user shows until it
        // arrives, and a quarter-size thumbnail is requested first.
        Glide.with(mActivity)
            .load(mHistoryleList?.get(position)?.paymentIcon)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.cardtypeimage)


        // A position past the last bound one, say 5 after 4 while scrolling down, uses
        // up_from_bottom; binding 3 after 10 uses down_from_top.
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        // The callback receives the position as it was when this row was bound.
        holder.itemView.setOnClickListener {
            onRecyclerItemClick.onRecyclerItemClick(position)
        }

    }


    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var year: TextView = itemView.findViewById<View>(R.id.year) as TextView
        var month: TextView = itemView.findViewById<View>(R.id.month) as TextView
        var cardtype: TextView = itemView.findViewById<View>(R.id.cardtype) as TextView
        var invoice: TextView = itemView.findViewById<View>(R.id.invoice) as TextView
        var cardtypeimage: ImageView = itemView.findViewById<View>(R.id.cardtypeimage) as ImageView
    }

    /**
     * The list must be set before RecyclerView asks for the count; a null list throws at the !!.
     */
    override fun getItemCount(): Int {
        return mHistoryleList!!.size
    }

    /**
     * Replaces the list reference and rebinds all rows; lastPosition is kept, so the next
     * animations compare against the old list's last bound position.
     */
    fun refreshList(
        _mVehicleList: ArrayList<Data>
    ) {
        mHistoryleList = _mVehicleList
        notifyDataSetChanged()

    }
}
