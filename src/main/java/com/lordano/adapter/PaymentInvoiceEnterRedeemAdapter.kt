/*
 * Binds OrderDetail entries to invoice cards, putting heading, title and subtotal into three text
 * views. ViewHolder looks the views up once per card, and RecyclerView reuses them across binds.
 * Each bind starts a slide animation and sets a tap listener that hands the row index to the
 * host's callback. refreshList replaces the list and rebinds all rows.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.PaidInvoiceEnterRedeemElsazaActivity
import com.lordano.apimodels.OrderDetail
import com.lordano.interfaces.OnRecyclerItemClick

class PaymentInvoiceEnterRedeemAdapter(
    private val mActivity: PaidInvoiceEnterRedeemElsazaActivity,
    private var mOrderList: ArrayList<OrderDetail>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
):
    RecyclerView.Adapter<PaymentInvoiceEnterRedeemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var dateheading: TextView = itemView.findViewById(R.id.dateheading)
        var invoice: TextView = itemView.findViewById(R.id.invoice)
        var price: TextView = itemView.findViewById(R.id.price)
    }

    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the card to RecyclerView, while parent still supplies its
        // layout params.
        val mainGroup = mInflater.inflate(R.layout.list_payment_invoice_details_card, parent, false)
        return ViewHolder(mainGroup)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dateheading.text = mOrderList!![position].heading
        holder.invoice.text = mOrderList!![position].title
        holder.price.text = mOrderList!![position].subtotal
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // Recording the index lets the next bind tell scrolling down (larger index,
        // up_from_bottom) from scrolling up (down_from_top).
        lastPosition = position

        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound, not read again at tap
            // time.
            onRecyclerItemClick.onRecyclerItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mOrderList!!.size
    }

    fun refreshList(_mVehicleList:ArrayList<OrderDetail>)
    {
        mOrderList=_mVehicleList
        notifyDataSetChanged()
    }
}
