/*
 * Creating a DropDownDialog builds and shows a full-width dialog at once, listing the given
 * strings under the title. Tapping a row passes its index to the callback, then closes the dialog.
 */
package com.valdalor.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lordano.R
import com.lordano.adapter.CommonDropDownAdapter
import com.lordano.util.Constant

/**
 ** common drop-down dialog
 * @property mContext Context
 * @property title String
 * @property model ArrayList<String>
 * @property onSpinClicked onSpinClick
 * @property dialog_txt_header TextView
 */

class DropDownDialog(private val mContext: Context, private val title: String, private val model: ArrayList<String>, var onSpinClicked: onSpinClick) {


    /**
     * Set inside showDialog, which init runs, so it is assigned before the constructor returns.
     */
    lateinit var dialog_txt_header: TextView


    init {
        showDialog()
    }



    /**
     * Display dialog
     */
    private fun showDialog() {
        val dialog = Dialog(mContext)
        val lp = WindowManager.LayoutParams()
        // Copying the current attributes keeps every other window setting and changes only width
        // and height.
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp
        // Android requires this before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.sidemenu_dialog_dropdown)

        dialog_txt_header = dialog.findViewById(R.id.dialog_txt_header)
        dialog_txt_header.text = title

        val rl = dialog.findViewById<RelativeLayout>(R.id.rlDropDown)
        // Integer division runs first, so a width of 1000 gives 333 * 2 = 666.
        rl.layoutParams = LinearLayout.LayoutParams((Constant.width / 3) * 2, LinearLayout.LayoutParams.WRAP_CONTENT)
        val listAddress = dialog.findViewById<ListView>(R.id.listAddress)


        listAddress.adapter = CommonDropDownAdapter(mContext, R.layout.item_dropdown, model)
        // The position matches the index in model, and the callback runs before dismiss.
        listAddress.setOnItemClickListener { parent, view, position, id ->
            onSpinClicked.spinClicked(position)
            dialog.dismiss()
        }

        if (!dialog.isShowing)   //check if dialog is not currently showing

            dialog.show()   //show dialog

    }


    /**
     * Callers implement this to receive the picked row's index.
     */
    interface onSpinClick{

        fun spinClicked(position: Int)

    }
}
