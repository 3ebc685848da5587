/*
 * Shows waste streams as a multi-choice list, each row with a name and a select or deselect icon
 * taken from the item's isSelected flag. A tap flips only that item's flag and redraws, and no
 * callback is made, so the caller reads the choices from the list it passed in, which the adapter
 * holds by reference.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.R
import com.lordano.activity.ResidenceSignupWastestreamActivity
import com.lordano.apimodels.Wastestream

class CommonWaystreamSelectionListAdapter(private val mActivity: ResidenceSignupWastestreamActivity, private var mWasteStreamList: ArrayList<Wastestream>?) : RecyclerView.Adapter<CommonWaystreamSelectionListAdapter.ViewHolder>() {

    internal var lastPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_select_waste_stream_list, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val isSelected = mWasteStreamList?.get(i)
        // isSelected is unwrapped with !!, so an item whose flag is null throws here.
        if(isSelected?.isSelected!!){
            viewHolder.itemImage?.setImageResource(R.drawable.select)
        }
        else{
            viewHolder.itemImage?.setImageResource(R.drawable.deselect)
        }
        viewHolder.title.text= mWasteStreamList?.get(i)?.wasteStreamName
        viewHolder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Other items are left unchanged, so any number can be selected; tapping row 0
                // twice returns it to deselected.
                mWasteStreamList?.get(i)?.isSelected = !mWasteStreamList?.get(i)?.isSelected!!
                // Redraws every row although only the tapped row changed, which also rebinds the
                // fresh icon.
                notifyDataSetChanged()
            }

        })
    }

    override fun getItemCount(): Int {
        // The list must be non-null once the adapter is attached, or this !! throws.
        return mWasteStreamList!!.size
    }


    /**
     * Replaces the list reference and rebinds all rows, so earlier flags are dropped unless the
     * new items carry them.
     */
    fun refreshList(_mWasteStreamList: ArrayList<Wastestream>) {

        mWasteStreamList = _mWasteStreamList
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var itemImage : ImageView = itemView.findViewById(R.id.itemImg)
        var title : TextView = itemView.findViewById(R.id.title)
    }
}
