/*
 * Binds the one list field of ForgotPasswordMultipleAccountStepActivity's holder from the given
 * root and clears it on unbind; once the kept target is dropped, a repeated unbind throws.
 */
package com.lordano.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for ForgotPasswordMultipleAccountStepActivity.ViewHolder, which assigns the loginlist view by id.
 */
public final class ForgotPasswordMultipleAccountStepActivity$ViewHolder_ViewBinding implements Unbinder {
    private ForgotPasswordMultipleAccountStepActivity.ViewHolder target;

    public ForgotPasswordMultipleAccountStepActivity$ViewHolder_ViewBinding(ForgotPasswordMultipleAccountStepActivity.ViewHolder target, View view) {
        this.target = target;
        // The field loginlist is taken from the view whose id is loginlist_container; the lookup
        // throws, naming 'loginlist', if that view is missing or is not a RecyclerView.
        target.loginlist = Utils.findRequiredViewAsType(view, R.id.loginlist_container, "field 'loginlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordMultipleAccountStepActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.loginlist = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
