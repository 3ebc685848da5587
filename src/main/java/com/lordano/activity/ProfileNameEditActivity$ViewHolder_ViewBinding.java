/*
 * Binds the four views of the profile-name edit holder from an inflated layout and later releases
 * them. The constructor looks each id up with findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type. unbind drops the holder reference first, then clears each field.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ProfileNameEditActivity$ViewHolder_ViewBinding implements Unbinder {
    private ProfileNameEditActivity.ViewHolder target;

    @Override
    public void unbind() {
        ProfileNameEditActivity.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind call reaches this because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_editname_ripple = null;
        target.edfirst = null;
        target.edmiddle = null;
        target.edlast = null;
    }

    public ProfileNameEditActivity$ViewHolder_ViewBinding(ProfileNameEditActivity.ViewHolder target, View source) {
        this.target = target;
        // The quoted field name is the text used in the exception message if this lookup fails.
        target.tv_editname_ripple = Utils.findRequiredViewAsType(source, R.id.tv_editname_ripple, "field 'tv_editname_ripple'", RippleView.class);
        target.edfirst = Utils.findRequiredViewAsType(source, R.id.edfirst, "field 'edfirst'", TextView.class);
        target.edmiddle = Utils.findRequiredViewAsType(source, R.id.edmiddle, "field 'edmiddle'", TextView.class);
        target.edlast = Utils.findRequiredViewAsType(source, R.id.edlast, "field 'edlast'", TextView.class);
    }
}
