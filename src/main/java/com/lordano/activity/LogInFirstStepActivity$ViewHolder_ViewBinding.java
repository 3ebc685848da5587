/*
 * Binds four view fields of LogInFirstStepActivity's holder from the given root view and releases
 * them on unbind: the e-mail input, the forgot-password and sign-up texts, and the ripple button.
 * All binding happens in the constructor. Unbind clears the kept target first, so only one unbind
 * can succeed.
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
 * Binding for LogInFirstStepActivity.ViewHolder, which assigns its views by id.
 */
public final class LogInFirstStepActivity$ViewHolder_ViewBinding implements Unbinder {
    private LogInFirstStepActivity.ViewHolder target;

    public LogInFirstStepActivity$ViewHolder_ViewBinding(LogInFirstStepActivity.ViewHolder target, View view) {
        this.target = target;
        // Lookups run in field order and each throws, naming its quoted field, on a missing id or
        // wrong view type, so the fields after a failing one stay unset.
        target.et_email = Utils.findRequiredViewAsType(view, R.id.et_email, "field 'et_email'", EditText.class);
        target.tv_forget_password = Utils.findRequiredViewAsType(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
        target.tv_login_ripple = Utils.findRequiredViewAsType(view, R.id.tv_login_ripple, "field 'tv_login_ripple'", RippleView.class);
        target.tv_signup = Utils.findRequiredViewAsType(view, R.id.tv_signup, "field 'tv_signup'", TextView.class);
    }

    @Override
    public void unbind() {
        LogInFirstStepActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.et_email = null;
            target.tv_forget_password = null;
            target.tv_login_ripple = null;
            target.tv_signup = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
