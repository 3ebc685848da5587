/*
 * Looks up the contact-details views inside a given root view and stores them on a
 * CommercialSignupContactDetailsActivity.ViewHolder, then later clears those references. The
 * constructor fills every field at once. Construction fails if any of the eight ids is missing
 * from the layout or belongs to a view of a different type. Unbind reverses each assignment and
 * can run only once per binding object.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

/**
 * Binding for CommercialSignupContactDetailsActivity.ViewHolder, which assigns its views by id.
 */
public final class CommercialSignupContactDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a second unbind
     * call is detected.
     */
    private CommercialSignupContactDetailsActivity.ViewHolder target;

    public CommercialSignupContactDetailsActivity$ViewHolder_ViewBinding(CommercialSignupContactDetailsActivity.ViewHolder target, View view) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is missing or the view is not a
        // RippleView, and the quoted field description appears in that error message.
        target.tv_commercial_contact_ripple = Utils.findRequiredViewAsType(view, R.id.tv_commercial_contact_ripple, "field 'tv_commercial_contact_ripple'", RippleView.class);
        target.firstname = Utils.findRequiredViewAsType(view, R.id.firstname, "field 'firstname'", TextInputEditText.class);
        target.middlename = Utils.findRequiredViewAsType(view, R.id.middlename, "field 'middlename'", TextInputEditText.class);
        target.lastname = Utils.findRequiredViewAsType(view, R.id.lastname, "field 'lastname'", TextInputEditText.class);
        target.phone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phone'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(view, R.id.email, "field 'email'", TextInputEditText.class);
        target.password = Utils.findRequiredViewAsType(view, R.id.password, "field 'password'", TextInputEditText.class);
        target.ch1 = Utils.findRequiredViewAsType(view, R.id.ch1, "field 'ch1'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CommercialSignupContactDetailsActivity.ViewHolder target = this.target;
        if (target != null) {
            // This is cleared before the fields so the binding no longer refers to the holder and
            // any later call takes the exception branch.
            this.target = null;
            target.tv_commercial_contact_ripple = null;
            target.firstname = null;
            target.middlename = null;
            target.lastname = null;
            target.phone = null;
            target.email = null;
            target.password = null;
            target.ch1 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
