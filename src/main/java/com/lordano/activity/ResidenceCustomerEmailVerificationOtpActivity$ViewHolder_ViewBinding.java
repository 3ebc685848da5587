/*
 * Assigns the holder's ripple view, PIN entry field and message text from a root view, and clears
 * them in unbind(), which can succeed only once.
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
 * Binding for ResidenceCustomerEmailVerificationOtpActivity.ViewHolder, which assigns its views by id.
 */
public final class ResidenceCustomerEmailVerificationOtpActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are assigned. It is set to null in unbind() so that a later call can
     * detect the cleared state.
     */
    private ResidenceCustomerEmailVerificationOtpActivity.ViewHolder target;

    /**
     * All three ids must be present under view with these types; txt_pin_entry needs a
     * PinEntryEditText. Otherwise ButterKnife throws IllegalStateException, and the message
     * includes the quoted field text.
     */
    public ResidenceCustomerEmailVerificationOtpActivity$ViewHolder_ViewBinding(ResidenceCustomerEmailVerificationOtpActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_email_otp_ripple = Utils.findRequiredViewAsType(view, R.id.tv_email_otp_ripple, "field 'tv_email_otp_ripple'", RippleView.class);
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'txt_pin_entry'", PinEntryEditText.class);
        target.email_msg = Utils.findRequiredViewAsType(view, R.id.email_msg, "field 'email_msg'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a second unbind() throw instead of nulling the three
        // fields again.
        ResidenceCustomerEmailVerificationOtpActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_email_otp_ripple = null;
            target.txt_pin_entry = null;
            target.email_msg = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
