/*
 * Shows each bin's name and quantity as read-only text rows, with no click handling and no
 * selection state. The adapter holds the caller's list by reference, and refreshList swaps that
 * reference and redraws every row.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.R
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.apimodels.Bins

class EditTrashWithQuantityAdapter(private val mActivity: TrashRequestAPickupActivity, private var binList: ArrayList<Bins>?) : RecyclerView.Adapter<EditTrashWithQuantityAdapter.ViewHolder>() {


    internal var lastPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_edit_with_quantity_trash_list, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.bin.text = binList?.get(i)?.bin_name
        // Calling toString on a nullable quantity means a missing bin or quantity is shown as the
        // literal text null.
        viewHolder.box.text = binList?.get(i)?.bin_quantity.toString()
    }

    override fun getItemCount(): Int {
        // The list must be non-null before layout, or this !! throws.
        return binList!!.size
    }


    /**
     * Takes the new list as is and redraws every row, since there is no per-item diffing.
     */
    fun refreshList(_binList: ArrayList<Bins>) {

        binList = _binList
        notifyDataSetChanged()
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var bin: TextView = itemView.findViewById<TextView>(R.id.bin_name)
        var box: TextView = itemView.findViewById<TextView>(R.id.box)

    }
}
