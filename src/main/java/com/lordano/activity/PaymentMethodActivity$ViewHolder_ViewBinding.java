/*
 * Assigns the holder's list, ripple view and text view from a root view by id, and nulls them in
 * unbind(), which may succeed once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for PaymentMethodActivity.ViewHolder, which assigns its 3 views by id.
 */
public final class PaymentMethodActivity$ViewHolder_ViewBinding implements Unbinder {
    private PaymentMethodActivity.ViewHolder target;

    public PaymentMethodActivity$ViewHolder_ViewBinding(PaymentMethodActivity.ViewHolder target, View view) {
        this.target = target;
        // A missing id, or a view of another class, makes ButterKnife throw IllegalStateException
        // naming the field. So the inflated layout must contain all three ids with these types.
        target.paymentlist = Utils.findRequiredViewAsType(view, R.id.paymentlist, "field 'paymentlist'", RecyclerView.class);
        target.tv_no_payment_method_ripple = Utils.findRequiredViewAsType(view, R.id.tv_no_payment_method_ripple, "field 'tv_no_payment_method_ripple'", RippleView.class);
        target.tv_payment_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_payment_no_item_view, "field 'tv_payment_no_item_view'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so a second call to unbind() reaches the else branch and
        // throws rather than clearing the fields again.
        PaymentMethodActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.paymentlist = null;
            target.tv_no_payment_method_ripple = null;
            target.tv_payment_no_item_view = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
