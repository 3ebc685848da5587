/*
 * Lists payment history entries, showing each one as either an invoice card or a point-redemption
 * card within the same row layout. onBindViewHolder picks the card by whether the entry has a
 * heading, fills that card's text and hides the other card. Because both cards get a visibility on
 * every bind, a reused row never shows the card from its previous entry. Rows slide in with an
 * animation chosen against lastPosition, and clicks report the row position to the supplied
 * callback. refreshList swaps the whole list and redraws it.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.R
import com.lordano.activity.PaymentHistoryAfterElsazaActivity
import com.lordano.apimodels.PaymentHistoryDetailAfterList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.CommonMethods

class PaymentHistoryAfterElsazaAdapter(private val mActivity: PaymentHistoryAfterElsazaActivity,
                                           private var mHistoryList: ArrayList<PaymentHistoryDetailAfterList>?,
                                           private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<PaymentHistoryAfterElsazaAdapter.ViewHolder>() {

    /**
     * Last bound position, starting at -1 so that position 0 counts as moving down.
     */
    internal var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_payment_history_details_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Entries without a heading are invoices, the others point redemptions.

        if (mHistoryList?.get(position)?.heading== null){

            // Only the part of dueOn before its first space goes to CommonMethods.getYearValues,
            // so "A B" passes "A". A null dueOn throws at the !!.
            holder.dateheading.text = "Due On "+CommonMethods.getYearValues(mHistoryList?.get(position)?.dueOn?.split(" ")!![0])
            holder.invoice.text = mHistoryList!![position].invoiceNumber
            holder.price.text = mHistoryList!![position].amount
            // Setting both visibilities on every bind matters because rows are recycled; leaving
            // one out would keep the other card visible from an earlier entry.
            holder.invoice_view.visibility = View.VISIBLE
            holder.redemption_view.visibility = View.GONE
        }else{
            holder.invoice_view.visibility = View.GONE
            holder.redemption_view.visibility = View.VISIBLE
            holder.pointredeemheading.text = mHistoryList?.get(position)?.heading
            holder.pointsredeemval.text = mHistoryList?.get(position)?.point_redemption
            holder.deduction.text = mHistoryList?.get(position)?.deduction_on_bill
            holder.priceAmount.text = "\u20A6"+mHistoryList?.get(position)?.deduction_on_bill?.split( "\u20A6")!![1]
        }


        // Binding 5 after 4 while scrolling down uses up_from_bottom; binding 3 after 10 uses
        // down_from_top.
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        holder.itemView.setOnClickListener {
            // Passes the position captured at bind time.
            onRecyclerItemClick.onRecyclerItemClick(position)
        }

    }


    /**
     * Looks up both cards and all their text views once per inflated row, so each bind only writes
     * text and visibility; a layout view of another type makes the cast throw.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var dateheading: TextView = itemView.findViewById<View>(R.id.dateheading) as TextView
        var invoice: TextView = itemView.findViewById<View>(R.id.invoice) as TextView
        var price: TextView = itemView.findViewById<View>(R.id.price) as TextView
        var redemption_view: CardView = itemView.findViewById<View>(R.id.redemption_view) as CardView
        var invoice_view: CardView = itemView.findViewById<View>(R.id.invoice_view) as CardView

        var pointredeemheading: TextView = itemView.findViewById<View>(R.id.pointredeemheading) as TextView
        var pointsredeemval: TextView = itemView.findViewById<View>(R.id.pointsredeemval) as TextView
        var priceAmount: TextView = itemView.findViewById<View>(R.id.priceAmount) as TextView
        var deduction: TextView = itemView.findViewById<View>(R.id.deduction) as TextView

    }

    /**
     * The list must be non-null when RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return mHistoryList!!.size
    }

    /**
     * Replaces the list reference and rebinds every row without resetting lastPosition.
     */
    fun refreshList(
        _mVehicleList: ArrayList<PaymentHistoryDetailAfterList>
    ) {
        mHistoryList = _mVehicleList
        notifyDataSetChanged()

    }
}
