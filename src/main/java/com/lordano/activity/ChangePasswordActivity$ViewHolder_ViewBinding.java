/*
 * Fills ChangePasswordActivity's ViewHolder from the given view by id and empties it again on
 * unbind, which may run once per binding.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ChangePasswordActivity.ViewHolder, which assigns the three password fields, the
 * submit button and the forgot-password link by id.
 */
public final class ChangePasswordActivity$ViewHolder_ViewBinding implements Unbinder {
    private ChangePasswordActivity.ViewHolder target;

    public ChangePasswordActivity$ViewHolder_ViewBinding(ChangePasswordActivity.ViewHolder target, View view) {
        this.target = target;
        // Every lookup requires its view: a missing id or a view of another class throws and names
        // the field from the quoted string. So when the constructor returns, none of the five
        // fields is left null.
        target.edoldpass = Utils.findRequiredViewAsType(view, R.id.edoldpass, "field 'edoldpass'", EditText.class);
        target.ednewpass = Utils.findRequiredViewAsType(view, R.id.ednewpass, "field 'ednewpass'", EditText.class);
        target.edrepass = Utils.findRequiredViewAsType(view, R.id.edrepass, "field 'edrepass'", EditText.class);
        target.tv_submit_ripple = Utils.findRequiredViewAsType(view, R.id.tv_submit_ripple, "field 'tv_submit_ripple'", RippleView.class);
        target.forgot_pass = Utils.findRequiredViewAsType(view, R.id.forgot_pass, "field 'forgot_pass'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity.ViewHolder target = this.target;
        // Clearing target first means a repeated call finds null and takes the throwing branch.
        if (target != null) {
            this.target = null;
            target.edoldpass = null;
            target.ednewpass = null;
            target.edrepass = null;
            target.tv_submit_ripple = null;
            target.forgot_pass = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
