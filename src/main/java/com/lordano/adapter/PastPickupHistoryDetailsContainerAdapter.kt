/*
 * Shows each container of one pickup as a row, showing bin details for the trash stream and a
 * kilogram plus gram quantity for every other stream. PastPickupHistoryDetailsAdapter builds a new
 * instance of it on each bind, from a copy of a record's containers.
 */
package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.apimodels.Container
import com.lordano.util.Constant

class PastPickupHistoryDetailsContainerAdapter(
    private var mPickupHistoryContainerList: ArrayList<Container>?
) : RecyclerView.Adapter<PastPickupHistoryDetailsContainerAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var quantity: TextView = itemView.findViewById(R.id.quantity)
        var bin: TextView = itemView.findViewById(R.id.bin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_container_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Trash is matched by Constant.trash, the server's stream name, and a null wasteStreamName throws.
        if (mPickupHistoryContainerList!![position].wasteStreamName!!.equals(Constant.trash)) {
            // Example: bindetails "2 bins" shows as " - 2 bins". The quantity text is not set on
            // this branch.
            holder.bin.text = " - "+mPickupHistoryContainerList!![position].bindetails
            holder.bin.visibility = View.VISIBLE
        } else {
            // Example: quantityinkg "3" and quantityingms "250" show as "3 kg  250 gm ". The bin
            // view is hidden so only the weight shows.
            holder.quantity.text = mPickupHistoryContainerList!![position].quantityinkg+" kg  "+mPickupHistoryContainerList!![position].quantityingms+" gm "
            holder.bin.visibility = View.GONE
        }




    }


    override fun getItemCount(): Int {
        return mPickupHistoryContainerList!!.size
    }
}
