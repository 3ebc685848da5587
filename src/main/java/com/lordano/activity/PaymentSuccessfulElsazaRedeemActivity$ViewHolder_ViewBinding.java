/*
 * Assigns the holder's single RippleView from a root view and releases it on unbind(). A second
 * unbind() throws.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for PaymentSuccessfulElsazaRedeemActivity.ViewHolder, which assigns the
 * tv_successfully_submitted_ripple RippleView by id.
 */
public final class PaymentSuccessfulElsazaRedeemActivity$ViewHolder_ViewBinding implements Unbinder {
    private PaymentSuccessfulElsazaRedeemActivity.ViewHolder target;

    /**
     * The lookup fails with IllegalStateException naming the field if the id is missing under view
     * or the view found is not a RippleView.
     */
    public PaymentSuccessfulElsazaRedeemActivity$ViewHolder_ViewBinding(PaymentSuccessfulElsazaRedeemActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_successfully_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_successfully_submitted_ripple, "field 'tv_successfully_submitted_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before the field makes any later unbind() take the throwing branch.
        PaymentSuccessfulElsazaRedeemActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_successfully_submitted_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
