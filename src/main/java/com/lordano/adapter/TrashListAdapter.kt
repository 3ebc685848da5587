/*
 * Shows each Containers entry as a row with its container name and an edit box, and copies
 * whatever is typed into that entry's textboxvalue, so the backing list holds the current input.
 * The holder remembers its active TextWatcher so each bind can detach it before attaching a new
 * one. refreshList swaps the backing list and rebinds every row.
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

class TrashListAdapter(private val mActivity: TrashRequestAPickupActivity,
                       private var containerList: ArrayList<Containers>?,
                       private var onRecyclerItemClick: OnRecyclerItemClick
) : RecyclerView.Adapter<TrashListAdapter.ViewHolder>() {
    //Setting last Position
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_trash_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list the safe calls give null, which leaves the label empty rather than
        // throwing.
        holder.bin.text=     containerList?.get(position)?.container_name

        // Every bind removes the holder's previous watcher and adds a new one. It writes into the
        // entry at the position it captured.
        holder.watcher?.let { holder.box.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every change to the box's text, whether typed or set in code, and
                // stores the whole text.
                containerList!![position]?.textboxvalue = s.toString()
            }
        }
        holder.box.addTextChangedListener(watcher)
        // Stored so the next bind can remove it; otherwise a recycled box would keep several
        // watchers, each writing into the entry at an older position.
        holder.watcher = watcher
    }

    override fun getItemCount(): Int {
        // Throws if the list is null, unlike the safe calls used in binding.
        return containerList!!.size
    }

    /**
     * Keeps the given list by reference, so values typed later are written into it.
     */
    fun refreshList(_containerList: ArrayList<Containers>) {
        containerList = _containerList
        notifyDataSetChanged()
    }

    /**
     * View holder class for binding the layout
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bin: TextView   = itemView.findViewById(R.id.bin_name)
        var box: EditText   = itemView.findViewById(R.id.box)
        /**
         * Null until the first bind, when the removal step has nothing to detach.
         */
        var watcher: TextWatcher? = null
    }
}
