/*
 * Looks up the bank list, its not-found text and the add-bank ripple under a root view and stores
 * them in a SelectBankAccountElsazaActivity.ViewHolder. unbind drops them again, and a second
 * unbind throws.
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
 * Binding for SelectBankAccountElsazaActivity.ViewHolder, which assigns its 3 views by id.
 */
public final class SelectBankAccountElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder; set to null by the first unbind.
     */
    private SelectBankAccountElsazaActivity.ViewHolder target;

    public SelectBankAccountElsazaActivity$ViewHolder_ViewBinding(SelectBankAccountElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        // Each lookup fails if the id is missing from the layout or the view is not of the class
        // given; the text names the field in the error.
        target.recycler_bank_list = Utils.findRequiredViewAsType(view, R.id.recycler_bank_list, "field 'recycler_bank_list'", RecyclerView.class);
        target.tv_bank_listnot_found_view = Utils.findRequiredViewAsType(view, R.id.tv_bank_listnot_found_view, "field 'tv_bank_listnot_found_view'", TextView.class);
        target.tv_add_bank_ripple = Utils.findRequiredViewAsType(view, R.id.tv_add_bank_ripple, "field 'tv_add_bank_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        SelectBankAccountElsazaActivity.ViewHolder target = this.target;
        // Clearing this.target before the fields makes any later unbind take the throwing branch.
        if (target != null) {
            this.target = null;
            target.recycler_bank_list = null;
            target.tv_bank_listnot_found_view = null;
            target.tv_add_bank_ripple = null;
        } else {
            // Thrown on every unbind after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
