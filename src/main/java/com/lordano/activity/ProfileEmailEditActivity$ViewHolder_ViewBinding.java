/*
 * Binds the email edit screen's text field and update button to the fields of
 * ProfileEmailEditActivity.ViewHolder by id, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor creates this binding.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ProfileEmailEditActivity$ViewHolder_ViewBinding implements Unbinder {
    private ProfileEmailEditActivity.ViewHolder target;

    public ProfileEmailEditActivity$ViewHolder_ViewBinding(ProfileEmailEditActivity.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the view or the view has the
        // wrong type, and names the field in the message.
        target.tv_update_ripple = Utils.findRequiredViewAsType(view, R.id.tv_update_ripple, "field 'tv_update_ripple'", RippleView.class);

        target.edfirst = Utils.findRequiredViewAsType(view, R.id.edfirst, "field 'edfirst'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileEmailEditActivity.ViewHolder target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;


        target.tv_update_ripple = null;

        target.edfirst = null;
    }
}
