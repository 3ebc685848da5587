/*
 * Shows one row per account with its name and a round logo. A click on an account whose action
 * equals Constant.forgot copies that account's id, customer id, email, name and logo into shared
 * Constant fields before calling the listener with the position, so the listener can read them.
 * refreshList replaces the whole list and redraws every row.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.ForgotPasswordMultipleAccountStepActivity
import com.lordano.apimodels.AccountsList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

class ForgotPasswordMultipleAccountListAdapter(private val mActivity: ForgotPasswordMultipleAccountStepActivity,
                                               private var
                                               mAccountList: ArrayList<AccountsList>?,
                                               private var onRecyclerItemClick: OnRecyclerItemClick  //listener notified when the user clicks an account

) : RecyclerView.Adapter<ForgotPasswordMultipleAccountListAdapter.ViewHolder>() {

    internal var lastPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var walletlogo: ImageView = itemView.findViewById(R.id.walletlogo)
        var acntname: TextView = itemView.findViewById(R.id.walletheading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_login_second_step, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handler keeps the position from bind time, so it relies on
        // notifyDataSetChanged rebinding rows whenever the list changes.
        holder.itemView.setOnClickListener {
            val action = mAccountList?.get(position)?.action

            // A null action compares unequal to Constant.forgot, so clicks on such accounts do
            // nothing.
            if (action.equals(Constant.forgot)) {
                // Each !! throws if that field is null, and any fields copied before it stay
                // changed in Constant.
                Constant.accnt_id = mAccountList?.get(position)?.accountId!!
                Constant.custom_id = mAccountList?.get(position)?.customerId!!
                Constant.email_id = mAccountList?.get(position)?.customerEmail!!
                Constant.accnt_name = mAccountList?.get(position)?.accountName!!
                Constant.accnt_logo = mAccountList?.get(position)?.accountLogo!!
                onRecyclerItemClick.onRecyclerItemClick(position)  //passing the click on to the activity

                notifyDataSetChanged()
            }
        }

        // A null list throws here and in getItemCount, so the activity must pass a non-null list.
        holder.acntname.text = mAccountList!![position].accountName

        Glide.with(mActivity)
            .load(mAccountList?.get(position)?.accountLogo)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.walletlogo)
    }

    override fun getItemCount(): Int {
        return mAccountList!!.size
    }

    fun refreshList(_mVehicleList: ArrayList<AccountsList>) {
        // The caller's list is kept as is, not copied, so later changes to it show up at the next
        // rebind.
        mAccountList = _mVehicleList
        notifyDataSetChanged()
    }
}
