/*
 * Fills a ForgotPasswordOtpActivity.ViewHolder from an inflated view: the constructor looks up
 * each of the four required ids, casts the view to its field's type and assigns it, and unbind
 * later sets those fields back to null.
 */
package com.lordano.activity

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.alimuzaffar.lib.pin.PinEntryEditText
import com.andexert.library.RippleView
import com.lordano.R

// ButterKnife finds this binding by class name
class `ForgotPasswordOtpActivity$ViewHolder_ViewBinding`(target: ForgotPasswordOtpActivity.ViewHolder, view: View) : Unbinder {
    private var target: ForgotPasswordOtpActivity.ViewHolder? = null

    init {
        this.target = target
        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // the layout.
        target.tv_forgot_password_otp_button_ripple = Utils.findRequiredViewAsType(view, R.id.tv_forgot_password_otp_button_ripple, "field 'tv_forgot_password_otp_button_ripple'", RippleView::class.java)
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'txt_pin_entry'", PinEntryEditText::class.java)
        target.resent_otp = Utils.findRequiredViewAsType(view, R.id.resent_otp, "field 'resent_otp'", TextView::class.java)
        target.tvemail = Utils.findRequiredViewAsType(view, R.id.tvemail, "field 'tvemail'", TextView::class.java)
    }

    override fun unbind() {
        // target is cleared before the fields, so a second unbind finds it null and throws
        // IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tv_forgot_password_otp_button_ripple = null
        target.txt_pin_entry = null
        target.resent_otp = null
        target.tvemail = null
    }
}
