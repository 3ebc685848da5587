/*
 * Shows a list of accounts for the second login step, each row with the account name and a round
 * logo loaded through Glide. A tap compares the row's action with two values held in Constant. One
 * match opens CustomerSignupSelectTypeActivity. The other copies the account's ids, email, name
 * and logo into fields of Constant, tells the click callback, then opens LoginActivity. Rows
 * animate in from below or above depending on scroll direction, which lastPosition tracks, and
 * refreshList swaps the whole list and redraws every row.
 */
package com.lordano.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.CustomerSignupSelectTypeActivity
import com.lordano.activity.LogInSecondStepActivity
import com.lordano.activity.LoginActivity
import com.lordano.apimodels.AccountsList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.util.Constant

class LoginListAdapter(private val mActivity: LogInSecondStepActivity,
                       private var mAccountList: ArrayList<AccountsList>?,
                       private var onRecyclerItemClick: OnRecyclerItemClick ) :
    RecyclerView.Adapter<LoginListAdapter.ViewHolder>() {

    /**
     * Position of the row bound most recently. Starting at -1 makes the first bind (position 0)
     * count as moving down, so it slides up from the bottom.
     */
    internal var lastPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_login_second_step, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is set again on every bind and replaces the one from the row this recycled
        // holder showed before, so a tap reads the account now on screen.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // If the action matches neither Constant value, the tap does nothing.
                if (mAccountList?.get(position)?.action.equals(Constant.action)){

                    mActivity.navigationHelper.navigateOnly(mActivity as AppCompatActivity,
                        CustomerSignupSelectTypeActivity::class.java
                    )
                }
                else if (mAccountList?.get(position)?.action.equals(Constant.act)){    // parse with globals
                    // Each !! throws on a null field before any navigation; fields already
                    // assigned above the failing one keep their new values.
                    Constant.accnt_id = mAccountList?.get(position)?.accountId!!
                    Constant.custom_id = mAccountList?.get(position)?.customerId!!
                    Constant.email_id = mAccountList?.get(position)?.customerEmail!!
                    Constant.accnt_name = mAccountList?.get(position)?.accountName!!
                    Constant.accnt_logo = mAccountList?.get(position)?.accountLogo!!
                    // The callback runs after the Constant fields are filled, so the listener can
                    // read the chosen account from them, and it runs before LoginActivity is
                    // opened.
                    onRecyclerItemClick.onRecyclerItemClick(position)

                    mActivity.navigationHelper.navigateOnly(mActivity as AppCompatActivity,
                        LoginActivity::class.java
                    )

                }

            }

        })

        holder.acntname.text = mAccountList!!.get(position).accountName

        Glide.with(mActivity as FragmentActivity)
            .load(mAccountList?.get(position)?.accountLogo) // imgUrl
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter().into(holder.walletlogo)

        // Example: binding 5 right after 4 uses up_from_bottom, and binding 3 after 8 uses
        // down_from_top, as when scrolling back up.
        val animation = AnimationUtils.loadAnimation(mActivity as Context,  if (position > lastPosition) R.anim.up_from_bottom  else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position
    }

    override fun getItemCount(): Int {
        // A null list throws here, so the adapter must be built with a non-null list, as
        // onBindViewHolder also requires.
        return mAccountList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var walletlogo: ImageView = itemView.findViewById(R.id.walletlogo) as ImageView
        var acntname: TextView = itemView.findViewById(R.id.walletheading) as TextView

    }

    /**
     * The given list itself is kept, not copied. notifyDataSetChanged rebinds every visible row,
     * and lastPosition is left as it was.
     */
    fun refreshList(_mVehicleList: ArrayList<AccountsList>) {
        mAccountList = _mVehicleList
        notifyDataSetChanged()
    }

}
