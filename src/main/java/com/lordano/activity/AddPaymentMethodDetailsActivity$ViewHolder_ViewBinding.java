/*
 * Connects AddPaymentMethodDetailsActivity's ViewHolder to its payment list and its empty-list
 * text. The constructor looks both up by id in the given view and stores them in the holder, and
 * unbind sets them back to null. The holder is bound once and may be unbound once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for AddPaymentMethodDetailsActivity.ViewHolder, which assigns its 2 views by id.
 */
public final class AddPaymentMethodDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
    private AddPaymentMethodDetailsActivity.ViewHolder target;

    public AddPaymentMethodDetailsActivity$ViewHolder_ViewBinding(AddPaymentMethodDetailsActivity.ViewHolder target, View view) {
        this.target = target;
        target.recycler_add_payment_list = Utils.findRequiredViewAsType(view, R.id.recycler_add_payment_list, "field 'recycler_add_payment_list'", RecyclerView.class);
        target.tv_no_add_payment_method = Utils.findRequiredViewAsType(view, R.id.tv_no_add_payment_method, "field 'tv_no_add_payment_method'", TextView.class);
    }

    @Override
    public void unbind() {
        AddPaymentMethodDetailsActivity.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target != null) {
            this.target = null;
            target.recycler_add_payment_list = null;
            target.tv_no_add_payment_method = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
