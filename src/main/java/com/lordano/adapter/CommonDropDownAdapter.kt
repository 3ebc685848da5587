package com.lordano.adapter

import android.content.Context
import android.widget.ArrayAdapter

import com.lordano.R

/**
 * ListView adapter for DropDownDialog: one row of the given layout per string, the text shown in
 * the row's tv_dropdown_item TextView.
 */
class CommonDropDownAdapter(context: Context, resource: Int, items: ArrayList<String>) :
    ArrayAdapter<String>(context, resource, R.id.tv_dropdown_item, items)
