/*
 * Fills a ResidenceSignupContactDetailsActivity.ViewHolder with its three views looked up under
 * the given root. unbind clears those fields and the stored holder, and throws if called a second
 * time.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

/**
 * Binding for ResidenceSignupContactDetailsActivity.ViewHolder, which assigns its views by id.
 */
public final class ResidenceSignupContactDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it stays set until the first unbind and is null after it.
     */
    private ResidenceSignupContactDetailsActivity.ViewHolder target;

    public ResidenceSignupContactDetailsActivity$ViewHolder_ViewBinding(ResidenceSignupContactDetailsActivity.ViewHolder target, View view) {
        this.target = target;
        // The lookup fails at once if the layout lacks the id or holds another view type there,
        // naming the field in its message.
        target.tv_contact_details_ripple = Utils.findRequiredViewAsType(view, R.id.tv_contact_details_ripple, "field 'tv_contact_details_ripple'", RippleView.class);
        target.txtEmail = Utils.findRequiredViewAsType(view, R.id.txtEmail, "field 'txtEmail'", TextInputEditText.class);
        target.txtPass = Utils.findRequiredViewAsType(view, R.id.txtPass, "field 'txtPass'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        ResidenceSignupContactDetailsActivity.ViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target != null) {
            this.target = null;
            target.tv_contact_details_ripple = null;
            target.txtEmail = null;
            target.txtPass = null;
        } else {
            // A repeated unbind is reported, not ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
