/*
 * Binds PaymentHistoryElsazaActivity's holder from the given root, the paymentlist RecyclerView
 * and the tv_no_item_view TextView, and clears both on unbind. The kept target is dropped first,
 * so any unbind after the first throws.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for PaymentHistoryElsazaActivity.ViewHolder, which assigns its 2 views by id.
 */
public final class PaymentHistoryElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    private PaymentHistoryElsazaActivity.ViewHolder target;

    public PaymentHistoryElsazaActivity$ViewHolder_ViewBinding(PaymentHistoryElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        // A missing id or a view of another type throws here, naming the quoted field.
        target.paymentlist = Utils.findRequiredViewAsType(view, R.id.paymentlist, "field 'paymentlist'", RecyclerView.class);
        target.tv_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_no_item_view, "field 'tv_no_item_view'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentHistoryElsazaActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.paymentlist = null;
            target.tv_no_item_view = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
