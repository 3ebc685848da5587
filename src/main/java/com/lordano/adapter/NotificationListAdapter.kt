/*
 * Shows notifications with heading, content, time and a round image loaded through Glide, each row
 * animating in by scroll direction. A tap only passes the row's position to the
 * OnRecyclerItemClick callback, so the activity decides what follows. refreshList replaces the
 * backing list and rebinds all rows.
 */
package com.lordano.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.lordano.R
import com.lordano.activity.NotificationAllElsazaActivity
import com.lordano.apimodels.Message
import com.lordano.interfaces.OnRecyclerItemClick
import de.hdodenhof.circleimageview.CircleImageView

class NotificationListAdapter(private val mActivity: NotificationAllElsazaActivity,
                              private var mNotificationList: ArrayList<Message>?,
                              private var onRecyclerItemClick: OnRecyclerItemClick) : RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {


    /**
     * Position of the row bound most recently. Starting at -1 makes the first bind slide up from
     * the bottom.
     */
    internal var lastPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_notification_list, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The !! means a null list throws here and in getItemCount, so the adapter needs a
        // non-null list from construction on.
        holder.title.text = mNotificationList!!.get(position).heading

        holder.content.text = mNotificationList!!.get(position).content

        holder.time.text = mNotificationList!!.get(position).time

        if (mNotificationList?.get(position)?.isRead!!.equals("")) {

        }
        // The placeholder shows until the image arrives, and a quarter-size thumbnail is drawn
        // before the full-size image.
        Glide.with(mActivity as FragmentActivity)
            .load(mNotificationList?.get(position)?.image) // imgUrl
            .override(Target.SIZE_ORIGINAL)
            .thumbnail(0.25f)
            .placeholder(R.drawable.user)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .centerCrop()
            .circleCrop()
            .fitCenter().into(holder.userImage)


        // Example: binding 7 after 6 uses up_from_bottom, and binding 2 after 9 uses
        // down_from_top.
        val animation = AnimationUtils.loadAnimation(mActivity as Context, if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top)
        holder.itemView.startAnimation(animation)
        lastPosition = position
        // Set on every bind, replacing the listener of the row this recycled holder showed before,
        // so the callback gets the position that was just bound.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onRecyclerItemClick.onRecyclerItemClick(position)
            }
        })
    }

    override fun getItemCount(): Int {
        return mNotificationList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title) as TextView
        var content: TextView = itemView.findViewById(R.id.content) as TextView
        var time: TextView = itemView.findViewById(R.id.time) as TextView
        var userImage: CircleImageView = itemView.findViewById<CircleImageView>(R.id.userImage) as CircleImageView
    }

    /**
     * The passed list is stored as is, so later changes to it show up at the next bind.
     * lastPosition is not reset.
     */
    fun refreshList(_mVehicleList: ArrayList<Message>) {
        mNotificationList = _mVehicleList
        notifyDataSetChanged()
    }


}
