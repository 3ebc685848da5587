/*
 * Dialog button listener that closes the dialog whatever button index it receives.
 */
package com.lordano.activity.requestapickup

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
