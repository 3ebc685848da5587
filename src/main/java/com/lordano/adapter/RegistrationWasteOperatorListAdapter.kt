package com.lordano.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.andexert.library.RippleView
import com.lordano.R
import com.lordano.activity.RegistrationWasteOperatorListActivity
import com.lordano.apimodels.DataList
import com.lordano.interfaces.OnRecyclerItemClick
import com.lordano.interfaces.PaginationListener

import java.util.ArrayList

class RegistrationWasteOperatorListAdapter(
    private val mActivity: RegistrationWasteOperatorListActivity,
    var dataList: ArrayList<DataList>?, private var onRecyclerItemClick: OnRecyclerItemClick,
    private var onPageendreachClick: PaginationListener) :
    RecyclerView.Adapter<RegistrationWasteOperatorListAdapter.ViewHolder>() {

    /**
     * -1 means no page boundary has been recorded yet, so binding the first page never asks for
     * more.
     */
    internal var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem = inflater.inflate(R.layout.layout_listof_waste_operator_list, parent, false)
        return ViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.operatorName.text = dataList?.get(position)?.accountName
        holder.operatorAddress.text = dataList?.get(position)?.address

        // Binding the last item of the loaded pages asks for the next page
        if (lastPosition == position) {
            onPageendreachClick.onPageendreachClick()
        }

        // The click reports the adapter position captured at bind time.
        holder.connect.setOnClickListener {
            onRecyclerItemClick.onRecyclerItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null by the time the RecyclerView asks for the count.
        return dataList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var operatorName: TextView = itemView.findViewById(R.id.operator_name) as TextView
        var operatorAddress: TextView = itemView.findViewById(R.id.operator_address) as TextView
        var connect: RippleView = itemView.findViewById(R.id.tv_connect_ripple) as RippleView
    }

    fun refreshList(_dataList: ArrayList<DataList>) {
        // This captures the last index of the new list, so binding that index later (the end of
        // the loaded pages) fires the next-page request, even when a search has shown a shorter
        // list in between.
        lastPosition = _dataList.size - 1
        dataList = _dataList
        notifyDataSetChanged()
    }

    fun updateList(_dataList: ArrayList<DataList>) {
        // Unlike refreshList, this leaves lastPosition alone, so no new page boundary is set.
        dataList = _dataList
        notifyDataSetChanged()
    }
}
