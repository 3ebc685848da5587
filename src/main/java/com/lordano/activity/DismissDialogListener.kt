/*
 * Shared singleton dialog button handler that closes the clicked dialog, whatever button.
 */
package com.lordano.activity

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
