/*
 * Shows a list of bank accounts as rows with the holder name, account number and a round bank
 * logo, and passes the tapped row's index back through the click callback. refreshList swaps in a
 * new list and redraws every row, and lastPosition chooses each row's entry animation from the
 * scroll direction.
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
import com.lordano.activity.SelectBankAccountElsazaActivity
import com.lordano.apimodels.BankListDetail
import com.lordano.interfaces.OnRecyclerItemClick

class SelectBankAccountAdapter(
    private val mActivity: SelectBankAccountElsazaActivity,
    private var mBankList: ArrayList<BankListDetail>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<SelectBankAccountAdapter.ViewHolder>() {
    /**
     * Index of the most recently bound row, starting at -1 so the first bind always counts as
     * moving down the list.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.list_bank_account, parent, false)
        return ViewHolder((listItem))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list must be non-null here, since the non-null assertion throws otherwise.
        holder.accountholder.text=mBankList!![position].accountHolderName
        holder.accountnumber.text=mBankList!![position].accountNumber
        // Glide loads the logo asynchronously into the recycled ImageView and shows the user
        // drawable until the image arrives.
        Glide.with(mActivity)
            .load(mBankList?.get(position)?.bankLogo)
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter()
            .into(holder.image)

        // Binding 5 after 4 plays up_from_bottom, while binding 3 after 5 (scrolling back) plays
        // down_from_top.
        val animation = AnimationUtils.loadAnimation(mActivity, if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top)
        holder.itemView.startAnimation(animation)
        lastPosition = position
        // The listener captures the position at bind time, so a click reports that index even if
        // the list changed without a rebind.
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                onRecyclerItemClick.onRecyclerItemClick(position)
            }

        })
    }

    override fun getItemCount(): Int {
        // A null list makes this throw instead of returning zero.
        return mBankList!!.size
    }

    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        var accountholder: TextView = itemView.findViewById(R.id.accountholder)
        var accountnumber: TextView = itemView.findViewById(R.id.accountnumber)
        var image: ImageView = itemView.findViewById(R.id.image)
    }

    /**
     * The new list replaces the reference rather than being copied, and notifyDataSetChanged
     * rebinds every visible row.
     */
    fun refreshList(_mVehicleList: java.util.ArrayList<BankListDetail>) {
        mBankList = _mVehicleList
        notifyDataSetChanged()
    }
}
