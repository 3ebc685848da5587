/*
 * Binds the three views of ForgotPasswordActivity.ViewHolder from an inflated layout and clears
 * them again. The constructor looks up each view by id in source and assigns it to the holder.
 * unbind drops the holder reference and nulls the fields, and works only once per binding.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ForgotPasswordActivity$ViewHolder_ViewBinding implements Unbinder {
    private ForgotPasswordActivity.ViewHolder target;

    public ForgotPasswordActivity$ViewHolder_ViewBinding(ForgotPasswordActivity.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // has another type, so a layout missing any of these views stops binding.
        target.tv_forgot_password_button_ripple = Utils.findRequiredViewAsType(
                source,
                R.id.tv_forgot_password_button_ripple,
                "field 'tv_forgot_password_button_ripple'",
                RippleView.class
        );
        target.et_newpass = Utils.findRequiredViewAsType(
                source,
                R.id.et_newpass,
                "field 'et_newpass'",
                EditText.class
        );
        target.et_confirmpass = Utils.findRequiredViewAsType(
                source,
                R.id.et_confirmpass,
                "field 'et_confirmpass'",
                EditText.class
        );
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_forgot_password_button_ripple = null;
        target.et_newpass = null;
        target.et_confirmpass = null;
    }
}
