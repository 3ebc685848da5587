/*
 * Assigns the holder's ripple view, PIN entry field and two text views from one root view, and
 * releases them in unbind(). unbind() succeeds only the first time.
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
 * Binding for ProfileMobileOtpActivity.ViewHolder, which assigns the update button, the PIN entry,
 * the resend link and the mobile text by id.
 */
public final class ProfileMobileOtpActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are set. unbind() nulls it, and a null value makes any later
     * unbind() throw.
     */
    private ProfileMobileOtpActivity.ViewHolder target;

    /**
     * Each id must be present under view with the given type; a PinEntryEditText is needed for
     * txt_pin_entry. A mismatch throws IllegalStateException, with the field text in the message.
     */
    public ProfileMobileOtpActivity$ViewHolder_ViewBinding(ProfileMobileOtpActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_update_ripple = Utils.findRequiredViewAsType(view, R.id.tv_update_ripple, "field 'tv_update_ripple'", RippleView.class);
        target.txt_pin_entry = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'txt_pin_entry'", PinEntryEditText.class);
        target.resent_otp = Utils.findRequiredViewAsType(view, R.id.resent_otp, "field 'resent_otp'", TextView.class);
        target.tv_mobile_text = Utils.findRequiredViewAsType(view, R.id.tv_mobile_text, "field 'tv_mobile_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the four fields, so a repeated unbind() throws instead of
        // running twice.
        ProfileMobileOtpActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_update_ripple = null;
            target.txt_pin_entry = null;
            target.resent_otp = null;
            target.tv_mobile_text = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
