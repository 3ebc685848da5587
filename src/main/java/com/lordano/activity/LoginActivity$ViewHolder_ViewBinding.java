/*
 * Fills LoginActivity's holder with the six views of the password screen, taken from the inflated
 * layout, and nulls them on unbind. ButterKnife.bind in the holder's init finds this class from
 * the holder's class name and runs this constructor. Every field LoginActivity reads is therefore
 * set as soon as the holder exists.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for LoginActivity.ViewHolder: the account's logo, name and e-mail, the password field,
 * the forgot-password link and the log-in button.
 */
public final class LoginActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields; it is null after the first unbind, which is how a
     * second call is detected.
     */
    private LoginActivity.ViewHolder target;

    public LoginActivity$ViewHolder_ViewBinding(LoginActivity.ViewHolder target, View view) {
        this.target = target;
        // The logo must be a CircleImageView, since LoginActivity loads the account logo into that
        // type; a missing id or other view type throws here with the quoted field name.
        target.img_account_logo = Utils.findRequiredViewAsType(view, R.id.img_account_logo, "field 'img_account_logo'", CircleImageView.class);
        target.tv_account_name = Utils.findRequiredViewAsType(view, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
        target.tv_login_email = Utils.findRequiredViewAsType(view, R.id.tv_login_email, "field 'tv_login_email'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'et_password'", EditText.class);
        target.tv_forget_password = Utils.findRequiredViewAsType(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
        target.tv_login_ripple = Utils.findRequiredViewAsType(view, R.id.tv_login_ripple, "field 'tv_login_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        LoginActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.img_account_logo = null;
            target.tv_account_name = null;
            target.tv_login_email = null;
            target.et_password = null;
            target.tv_forget_password = null;
            target.tv_login_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
