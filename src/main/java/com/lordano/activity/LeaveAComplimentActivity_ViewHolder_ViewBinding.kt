/*
 * Fills LeaveAComplimentActivity.ViewHolder's ripple button and text field from the given view,
 * and allows a single release through unbind.
 */
package com.lordano.activity

import android.view.View
import android.widget.EditText

import butterknife.Unbinder
import butterknife.internal.Utils

import com.andexert.library.RippleView
import com.lordano.R

class `LeaveAComplimentActivity$ViewHolder_ViewBinding` : Unbinder {

    private var target: LeaveAComplimentActivity.ViewHolder? = null

    constructor(target: LeaveAComplimentActivity.ViewHolder, view: View) {
        this.target = target

        target.tv_leave_a_compliment_ripple = Utils.findRequiredViewAsType(view, R.id.tv_leave_a_compliment_ripple, "field 'tv_leave_a_compliment_ripple'", RippleView::class.java)
        // Each lookup throws IllegalStateException when its id is missing or the view has the
        // wrong type, so the layout must contain both views.
        target.ed1 = Utils.findRequiredViewAsType(view, R.id.ed1, "field 'ed1'", EditText::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
