/*
 * Binds four views of a ConfirmationDialog from a source view and later releases them. The
 * constructor looks up each resource id in source and assigns the matching dialog field; unbind
 * nulls those fields and forgets the dialog, so a second unbind throws IllegalStateException.
 */
package com.lordano.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ConfirmationDialog_ViewBinding implements Unbinder {
    private ConfirmationDialog target;

    public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not the stated class,
        // and the quoted field name appears in that error.
        target.tv_save_ripple = Utils.findRequiredViewAsType(source, R.id.tv_save_ripple, "field 'tv_save_ripple'", RippleView.class);
        target.tv_cancel_ripple = Utils.findRequiredViewAsType(source, R.id.tv_cancel_ripple, "field 'tv_cancel_ripple'", RippleView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.imgvw_cross = Utils.findRequiredViewAsType(source, R.id.imgvw_cross, "field 'imgvw_cross'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConfirmationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_save_ripple = null;
        target.tv_cancel_ripple = null;
        target.tv_title = null;
        target.imgvw_cross = null;
    }
}
