/*
 * Gives AddPaymentSuccessfulActivity's ViewHolderSuccess its one ripple view: the constructor
 * finds it by id and stores it in the holder, and unbind writes null back and forgets the holder.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class AddPaymentSuccessfulActivity$ViewHolderSuccess_ViewBinding implements Unbinder {
    private AddPaymentSuccessfulActivity.ViewHolderSuccess target;

    /**
     * Throws if tv_report_successfully_submitted_ripple is missing from the view or is not a
     * RippleView.
     */
    public AddPaymentSuccessfulActivity$ViewHolderSuccess_ViewBinding(
            AddPaymentSuccessfulActivity.ViewHolderSuccess target, View view) {
        this.target = target;
        target.tv_report_successfully_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_report_successfully_submitted_ripple,
                "field 'tv_report_successfully_submitted_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        AddPaymentSuccessfulActivity.ViewHolderSuccess target = this.target;
        // Reached on a second unbind, because the first one sets target to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_report_successfully_submitted_ripple = null;
    }
}
