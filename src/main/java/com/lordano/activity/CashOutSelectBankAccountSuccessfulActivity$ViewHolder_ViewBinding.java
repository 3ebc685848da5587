/*
 * ButterKnife binding for CashOutSelectBankAccountSuccessfulActivity.ViewHolder. The constructor
 * finds the single ripple button by id and stores it on the holder, and unbind sets that field
 * back to null.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class CashOutSelectBankAccountSuccessfulActivity$ViewHolder_ViewBinding implements Unbinder {
    private CashOutSelectBankAccountSuccessfulActivity.ViewHolder target;

    public CashOutSelectBankAccountSuccessfulActivity$ViewHolder_ViewBinding(
            CashOutSelectBankAccountSuccessfulActivity.ViewHolder target, View view) {
        this.target = target;
        // Throws if the layout lacks this id or the view is not a RippleView.
        target.tv_successfully_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_successfully_submitted_ripple,
                "field 'tv_successfully_submitted_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        CashOutSelectBankAccountSuccessfulActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call throw.
        this.target = null;
        target.tv_successfully_submitted_ripple = null;
    }
}
