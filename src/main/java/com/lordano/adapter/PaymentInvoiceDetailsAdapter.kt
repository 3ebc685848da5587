/*
 * Shows a list of OrderDetail entries as cards, each filled from the entry's heading, title and
 * subtotal. onCreateViewHolder inflates a card and onBindViewHolder fills it. The bind also plays
 * a slide animation and turns a tap into a callback with the row index. refreshList swaps in a new
 * list and makes every row rebind.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.PaymentInvoiceDetailsActivity
import com.lordano.apimodels.OrderDetail
import com.lordano.interfaces.OnRecyclerItemClick

class PaymentInvoiceDetailsAdapter(
    private val mActivity: PaymentInvoiceDetailsActivity,
    private var mOrderList: ArrayList<OrderDetail>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
):
    RecyclerView.Adapter<PaymentInvoiceDetailsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var dateheading: TextView = itemView.findViewById(R.id.dateheading)
        var invoice: TextView = itemView.findViewById(R.id.invoice)
        var price: TextView = itemView.findViewById(R.id.price)
    }

    /**
     * Index of the last row bound; starting at -1 makes the first bind, at position 0, count as
     * scrolling down.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val mainGroup = mInflater.inflate(R.layout.list_payment_invoice_details_card, parent, false)
        return ViewHolder(mainGroup)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dateheading.text = mOrderList!![position].heading
        holder.invoice.text = mOrderList!![position].title
        holder.price.text = mOrderList!![position].subtotal
        // A higher index than the last bound, such as 5 after 4, slides up from the bottom; a
        // lower one, such as 2 after 5, drops from the top.
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        holder.itemView.setOnClickListener {
            onRecyclerItemClick.onRecyclerItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        // A null list throws here, so it must be set before RecyclerView asks for the count.
        return mOrderList!!.size
    }

    fun refreshList(_mVehicleList:ArrayList<OrderDetail>)
    {
        mOrderList=_mVehicleList
        notifyDataSetChanged()
    }
}
