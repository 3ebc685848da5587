/*
 * Fills a ResidenceCustomerMobileOTPActivity.ViewHolder from a layout root. The constructor finds
 * five views by id and stores them in the holder's fields. unbind then clears those fields and the
 * stored holder. The constructor always runs first, and unbind works once: a second call throws.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ResidenceCustomerMobileOTPActivity.ViewHolder, which assigns its views by id.
 */
public final class ResidenceCustomerMobileOTPActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private ResidenceCustomerMobileOTPActivity.ViewHolder target;

    public ResidenceCustomerMobileOTPActivity$ViewHolder_ViewBinding(ResidenceCustomerMobileOTPActivity.ViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent under view or the view has another
        // type; the quoted text names the field in that failure.
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'txt_pin_entry'", PinEntryEditText.class);
        target.tv_mobile_ripple = Utils.findRequiredViewAsType(view, R.id.tv_mobile_ripple, "field 'tv_mobile_ripple'", RippleView.class);
        target.tvmsg = Utils.findRequiredViewAsType(view, R.id.tvmsg, "field 'tvmsg'", TextView.class);
        // This field is filled from the tvemailnext id, not an id named after the field.
        target.tvEmail = Utils.findRequiredViewAsType(view, R.id.tvemailnext, "field 'tvEmail'", TextView.class);
        target.resent_otp = Utils.findRequiredViewAsType(view, R.id.resent_otp, "field 'resent_otp'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first, so the holder's fields can be cleared after the stored
        // reference is dropped.
        ResidenceCustomerMobileOTPActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.txt_pin_entry = null;
            target.tv_mobile_ripple = null;
            target.tvmsg = null;
            target.tvEmail = null;
            target.resent_otp = null;
        } else {
            // Reached when unbind runs again after the fields were cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
