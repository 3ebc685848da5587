/*
 * Fills ViewHolder's ripple field by looking it up in the given view, and lets the binding be
 * released once.
 */
package com.lordano.activity

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.andexert.library.RippleView
import com.lordano.R

class `ForgotPasswordSuccessfullyActivity$ViewHolder_ViewBinding` : Unbinder {

    private var target: ForgotPasswordSuccessfullyActivity.ViewHolder? = null

    constructor(target: ForgotPasswordSuccessfullyActivity.ViewHolder, view: View) {
        this.target = target

        // Throws IllegalStateException if the id is missing from the layout or the view is not a
        // RippleView.
        target.tv_forgot_pass_successfully_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_forgot_pass_successfully_submitted_ripple, "field 'tv_forgot_pass_successfully_submitted_ripple'", RippleView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target null and throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
