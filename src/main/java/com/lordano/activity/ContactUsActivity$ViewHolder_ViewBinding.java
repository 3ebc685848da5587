/*
 * Fills a ContactUsActivity.ViewHolder with two views found under the supplied root view and
 * clears them on unbind. Each lookup throws if its id is missing or its view has the wrong type.
 * Unbind succeeds only on its first call.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ContactUsActivity.ViewHolder, which assigns the submit button and the message field
 * by id.
 */
public final class ContactUsActivity$ViewHolder_ViewBinding implements Unbinder {
    private ContactUsActivity.ViewHolder target;

    public ContactUsActivity$ViewHolder_ViewBinding(ContactUsActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_contactus_ripple = Utils.findRequiredViewAsType(view, R.id.tv_contactus_ripple, "field 'tv_contactus_ripple'", RippleView.class);
        target.ed1 = Utils.findRequiredViewAsType(view, R.id.ed1, "field 'ed1'", EditText.class);
    }

    @Override
    public void unbind() {
        ContactUsActivity.ViewHolder target = this.target;
        if (target != null) {
            // Dropping this reference first makes a repeated unbind throw below instead of nulling
            // the fields a second time.
            this.target = null;
            target.tv_contactus_ripple = null;
            target.ed1 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
