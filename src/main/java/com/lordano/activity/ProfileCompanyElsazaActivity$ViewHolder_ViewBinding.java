/*
 * Looks up the five views of the company profile holder inside a source view, casts each to its
 * widget type, and stores them in the holder's fields. The constructor fills every field at once,
 * and unbind clears them again. Unbind is allowed only once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

public final class ProfileCompanyElsazaActivity$ViewHolder_ViewBinding implements Unbinder {

    private ProfileCompanyElsazaActivity.ViewHolder target;

    public ProfileCompanyElsazaActivity$ViewHolder_ViewBinding(
            ProfileCompanyElsazaActivity.ViewHolder target,
            View source) {
        this.target = target;

        // The library throws if the id is absent or the view is the wrong type, and the quoted
        // text names the field in that error.
        target.edname = Utils.findRequiredViewAsType(source, R.id.edname, "field 'edname'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.addresstext = Utils.findRequiredViewAsType(source, R.id.addresstext, "field 'addresstext'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProfileCompanyElsazaActivity.ViewHolder target = this.target;
        // A second unbind call lands here, because the first one set target to null below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edname = null;
        target.tv_email = null;
        target.tv_phone = null;
        target.addresstext = null;
        target.img = null;
    }
}
