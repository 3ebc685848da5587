/*
 * Lists PaymentDetail entries as rows, showing each one's due date, heading and amount in three
 * text views. onCreateViewHolder inflates the row layout, and onBindViewHolder fills and animates
 * it. A tap reports the row's index through OnRecyclerItemClick. lastPosition carries state from
 * one bind to the next to pick the slide direction, and refreshList points the adapter at a new
 * list before a full rebind.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.PaymentInvoiceElsazaActivity
import com.lordano.apimodels.PaymentDetail
import com.lordano.interfaces.OnRecyclerItemClick

class PaymentInvoiceListAdapter(
    private val mActivity: PaymentInvoiceElsazaActivity,
    private var mPaymentInvoiceList: ArrayList<PaymentDetail>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) :

    RecyclerView.Adapter<PaymentInvoiceListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var dateheading: TextView = itemView.findViewById(R.id.dateheading)
        var invoice: TextView = itemView.findViewById(R.id.invoice)
        var price: TextView = itemView.findViewById(R.id.price)
    }

    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val mainGroup = mInflater.inflate(R.layout.list_payment_details, parent, false)
        return ViewHolder(mainGroup)
    }

    /**
     * Fields map by position, not by name: dueDate fills dateheading and heading fills invoice.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dateheading.text = mPaymentInvoiceList!![position].dueDate
        holder.invoice.text = mPaymentInvoiceList!![position].heading
        holder.price.text = mPaymentInvoiceList!![position].amount
        // With lastPosition at 7, binding row 8 loads up_from_bottom and binding row 6 loads
        // down_from_top.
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
        return mPaymentInvoiceList!!.size
    }

    fun refreshList(_mVehicle:ArrayList<PaymentDetail>)
    {
        // Only the reference is replaced; notifyDataSetChanged then makes RecyclerView ask
        // getItemCount again and rebind each visible row, while lastPosition keeps its old value.
        mPaymentInvoiceList=_mVehicle
        notifyDataSetChanged()
    }
}
