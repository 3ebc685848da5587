/*
 * Assigns the holder's RecyclerView and text view from a root view by id. unbind() nulls both
 * fields and the target, and works once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for RedeemMethodElsazaActivity.ViewHolder, which assigns its 2 views by id.
 */
public final class RedeemMethodElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    private RedeemMethodElsazaActivity.ViewHolder target;

    /**
     * If either id is absent under view, or refers to a view of another class, ButterKnife throws
     * IllegalStateException, and the message names the field.
     */
    public RedeemMethodElsazaActivity$ViewHolder_ViewBinding(RedeemMethodElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        target.recycler_method_list = Utils.findRequiredViewAsType(view, R.id.recycler_method_list, "field 'recycler_method_list'", RecyclerView.class);
        target.tv_bank_listnot_found_view = Utils.findRequiredViewAsType(view, R.id.tv_bank_listnot_found_view, "field 'tv_bank_listnot_found_view'", TextView.class);
    }

    @Override
    public void unbind() {
        // Because this.target is nulled first, a second unbind() reaches the else branch and
        // throws.
        RedeemMethodElsazaActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.recycler_method_list = null;
            target.tv_bank_listnot_found_view = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
