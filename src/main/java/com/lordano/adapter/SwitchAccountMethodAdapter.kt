/*
 * Shows a list of switchable accounts, each as a name with a round logo, and passes the tapped
 * index back through the click callback. Binding also has a shared side effect: when a row's
 * action matches Constant.act, that entry's account, customer, email, name and logo are written
 * into Constant's static fields. These fields change only when such a row is bound, for example
 * when it scrolls into view or when refreshList triggers a redraw. refreshList replaces the whole
 * list and rebinds the visible rows.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.DashBoardActivity
import com.lordano.apimodels.SwitchAccount
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant
import de.hdodenhof.circleimageview.CircleImageView

class SwitchAccountMethodAdapter(
    private val mActivity: DashBoardActivity,
    private var mSwitchAccountList: ArrayList<SwitchAccount>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<SwitchAccountMethodAdapter.ViewHolder>() {
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_switch_account_step, parent, false)
        return ViewHolder((listItem))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The account marked with the active action becomes the current account
        if (mSwitchAccountList?.get(position)?.action.equals(Constant.act)){
            // Each field is asserted non-null in turn, so a null later field throws after the
            // earlier Constant fields have already been overwritten.
            Constant.accnt_id = mSwitchAccountList?.get(position)?.accountId!!
            Constant.custom_id = mSwitchAccountList?.get(position)?.customerId!!
            Constant.email_id = mSwitchAccountList?.get(position)?.customerEmail!!
            Constant.accnt_name = mSwitchAccountList?.get(position)?.accountName!!
            Constant.accnt_logo = mSwitchAccountList?.get(position)?.accountLogo!!
        }
        // Unlike the check above, this line asserts that the list is non-null and throws if it is
        // null.
        holder.acntname.text = mSwitchAccountList!![position].accountName
        // The logo loads asynchronously into the CircleImageView, showing the user drawable until
        // it is ready.
        Glide.with(mActivity)
            .load(mSwitchAccountList?.get(position)?.accountLogo)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.accountlogo)

        lastPosition = position
        // The click reports the position captured when this row was bound, not a lookup made at
        // click time.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onRecyclerItemClick.onRecyclerItemClick(position)
            }

        })
    }

    override fun getItemCount(): Int {
        // A null list makes this throw rather than report zero rows.
        return mSwitchAccountList!!.size
    }

    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        var accountlogo: CircleImageView = itemView.findViewById(R.id.walletlogo)
        var acntname: TextView = itemView.findViewById(R.id.walletheading)
    }

    /**
     * The list is replaced by reference, and notifyDataSetChanged rebinds the visible rows, which
     * may update Constant again.
     */
    fun refreshList(_mVehicleList: java.util.ArrayList<SwitchAccount>) {
        mSwitchAccountList = _mVehicleList
        notifyDataSetChanged()
    }


}
