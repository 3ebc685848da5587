/*
 * Binds the mobile-edit screen's holder to views found under a root view. The constructor looks up
 * the ripple button and the phone text view by id, and fails if either is missing. unbind nulls
 * both fields.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ProfileMobileEditActivity$ViewHolder_ViewBinding implements Unbinder {
    private ProfileMobileEditActivity.ViewHolder target;

    public ProfileMobileEditActivity$ViewHolder_ViewBinding(ProfileMobileEditActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_mobile_ripple = Utils.findRequiredViewAsType(view, R.id.tv_mobile_ripple, "field 'tv_mobile_ripple'",
                RippleView.class);
        target.edmobile = Utils.findRequiredViewAsType(view, R.id.edmobile, "field 'edmobile'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileMobileEditActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind call throw.
        this.target = null;
        target.tv_mobile_ripple = null;
        target.edmobile = null;
    }
}
