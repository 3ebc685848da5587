/*
 * Shows one row per container, with its name and an EditText whose typed text is written back into
 * that container's textboxvalue. Each ViewHolder remembers the TextWatcher it currently carries.
 * When a recycled row is rebound, the old watcher is detached before a new one is attached for the
 * new position. Without that step, typing in one row would update every container that row had
 * ever shown.
 */
package com.lordano.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lordano.R
import com.lordano.activity.requestapickup.TrashRequestAPickupActivity
import com.lordano.apimodels.Containers
import com.lordano.interfaces.OnRecyclerItemClick

import java.util.ArrayList

class ScheduleTrashListAdapter(
    private val mActivity: TrashRequestAPickupActivity,
    private var containerList: ArrayList<Containers>?,
    private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<ScheduleTrashListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_trash_list, parent, false)
        return ViewHolder(v)
    }

    internal var lastPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bin.text = containerList?.get(position)?.container_name


        // Example: a holder first bound at position 2 and later rebound at 5 drops its position-2
        // watcher here, so its edits reach only containers[5].
        holder.watcher?.let { holder.box.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The position is fixed when the row is bound, but the list is read when the text
            // changes, so a list swapped in by refreshList receives the value.
            override fun afterTextChanged(s: Editable) {
                // Keep the typed value on the container model
                containerList!![position]?.textboxvalue = s.toString()
            }
        }
        holder.box.addTextChangedListener(watcher)
        holder.watcher = watcher

    }

    override fun getItemCount(): Int {
        return containerList!!.size
    }

    /**
     * Replaces the list reference and rebinds every visible row, which also attaches fresh
     * watchers.
     */
    fun refreshList(_containerList: ArrayList<Containers>) {
        containerList = _containerList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var box: EditText
        var bin: TextView
        /**
         * Null until the first bind; it holds the listener that the next bind must remove.
         */
        var watcher: TextWatcher? = null

        init {
            box = itemView.findViewById(R.id.box)
            bin = itemView.findViewById(R.id.bin_name)
        }
    }
}
