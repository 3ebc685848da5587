/*
 * Shows saved payment methods in a RecyclerView, one row per PaymentMethodList entry with card
 * type, number, expiry text and a Glide-loaded icon. The activity supplies the list and two
 * callbacks: row taps go to OnRecyclerItemClick and remove-icon taps go to OnItemDeleted, each
 * with the row position. refreshList swaps in a new list and rebinds every row. The list must be
 * non-null whenever the RecyclerView counts or binds rows, since each access unwraps it with !!.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.PaymentMethodActivity
import com.lordano.apimodels.PaymentMethodList
import com.lordano.interfaces.OnItemDeleted
import com.lordano.interfaces.OnRecyclerItemClick

class PaymentMethodAdapter(
    private val mActivity: PaymentMethodActivity,
    private var mPaymentMethodList: ArrayList<PaymentMethodList>?, private var onRecyclerItemClick: OnRecyclerItemClick,
    private var onItemDeleted: OnItemDeleted,
) :
    RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {
    /**
     * Holds the last bound position, which picks the slide direction; starting at -1 makes the
     * first bind, at position 0, count as scrolling down.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_payment_method,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.walletheading.text = mPaymentMethodList!![position].cardType
        holder.invoice.text = mPaymentMethodList!![position].cardNumber
        // Month and year are joined with no separator, so month "04" and year "2027" show as
        // "Expired on  042027".
        holder.expiry.text = "Expired on  " + mPaymentMethodList!![position].expiryMonth + mPaymentMethodList!![position].expiryYear
        // Glide shows the user drawable until the icon loads, decoding at original size with a
        // quarter-scale thumbnail first.
        Glide.with(mActivity as FragmentActivity)
            .load(mPaymentMethodList?.get(position)?.icon)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .into(holder.walletlogo)

        // Slide in from below when scrolling down, from above when scrolling up
        val animation = AnimationUtils.loadAnimation(
            mActivity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        // Updated after every bind, so binding row 5 and then row 3 animates row 3 down from the
        // top.
        lastPosition = position
        holder.itemView.setOnClickListener {
            onRecyclerItemClick.onRecyclerItemClick(position)
        }
        holder.remove_image.setOnClickListener {
            onItemDeleted.onItemDeleted(position)
        }

    }

    override fun getItemCount(): Int {
        return mPaymentMethodList!!.size
    }

    fun refreshList(_mVehicleList: ArrayList<PaymentMethodList>) {
        // The passed list itself becomes the source, and notifyDataSetChanged rebinds all rows
        // from it.
        mPaymentMethodList = _mVehicleList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var walletheading: TextView = itemView.findViewById(R.id.walletheading) as TextView
        var invoice: TextView = itemView.findViewById(R.id.invoice) as TextView
        var walletlogo: ImageView = itemView.findViewById(R.id.walletlogo) as ImageView
        var remove_image: ImageView = itemView.findViewById(R.id.remove_image) as ImageView
        var expiry: TextView = itemView.findViewById(R.id.expiry) as TextView
    }
}
