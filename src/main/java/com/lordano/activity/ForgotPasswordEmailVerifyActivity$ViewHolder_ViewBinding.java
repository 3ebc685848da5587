/*
 * Fills the two view fields of ForgotPasswordEmailVerifyActivity's holder from the root view
 * passed in, and empties them again on unbind. The constructor binds at once. Unbind drops the
 * kept target before nulling the fields, so only the first unbind succeeds and any later one
 * throws.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ForgotPasswordEmailVerifyActivity.ViewHolder, which assigns its views by id.
 */
public final class ForgotPasswordEmailVerifyActivity$ViewHolder_ViewBinding implements Unbinder {
    private ForgotPasswordEmailVerifyActivity.ViewHolder target;

    public ForgotPasswordEmailVerifyActivity$ViewHolder_ViewBinding(ForgotPasswordEmailVerifyActivity.ViewHolder target, View view) {
        this.target = target;
        // Each lookup throws, naming the quoted field, when the id is missing from the view or the
        // view found has another type.
        target.tv_login_ripple = Utils.findRequiredViewAsType(view, R.id.tv_login_ripple, "field 'tv_login_ripple'", RippleView.class);
        target.ed1 = Utils.findRequiredViewAsType(view, R.id.ed1, "field 'ed1'", EditText.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordEmailVerifyActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_login_ripple = null;
            target.ed1 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
