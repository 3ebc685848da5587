/*
 * Fills the holder's button, six text inputs, four text views and ripple view from one root view,
 * and nulls them all in unbind(). The lookups are independent, and each search is scoped to the
 * given root.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

/**
 * Binding for ResidenceCustomerAddressPickupExtensionActivity.ViewHolder, which assigns its views by id.
 */
public final class ResidenceCustomerAddressPickupExtensionActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; null after unbind(), which is how a second unbind() is caught.
     */
    private ResidenceCustomerAddressPickupExtensionActivity.ViewHolder target;

    /**
     * Each id is searched only under view, so an id such as address can be a TextInputEditText
     * here and a TextView in another screen's layout. The layout must hold each id with the type
     * given here, or ButterKnife throws IllegalStateException naming the field. mapbutton must be
     * a Button, while mapbox is cast only to TextView.
     */
    public ResidenceCustomerAddressPickupExtensionActivity$ViewHolder_ViewBinding(ResidenceCustomerAddressPickupExtensionActivity.ViewHolder target, View view) {
        this.target = target;
        target.mapbutton = Utils.findRequiredViewAsType(view, R.id.mapbutton, "field 'mapbutton'", Button.class);
        target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextInputEditText.class);
        target.mapbox = Utils.findRequiredViewAsType(view, R.id.mapbox, "field 'mapbox'", TextView.class);
        target.country = Utils.findRequiredViewAsType(view, R.id.country, "field 'country'", TextView.class);
        target.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'", TextView.class);
        target.city = Utils.findRequiredViewAsType(view, R.id.city, "field 'city'", TextView.class);
        target.tv_residence_customer_address_ripple = Utils.findRequiredViewAsType(view, R.id.tv_residence_customer_address_ripple, "field 'tv_residence_customer_address_ripple'", RippleView.class);
        target.phone = Utils.findRequiredViewAsType(view, R.id.phone, "field 'phone'", TextInputEditText.class);
        target.lastname = Utils.findRequiredViewAsType(view, R.id.lastname, "field 'lastname'", TextInputEditText.class);
        target.middlename = Utils.findRequiredViewAsType(view, R.id.middlename, "field 'middlename'", TextInputEditText.class);
        target.firstname = Utils.findRequiredViewAsType(view, R.id.firstname, "field 'firstname'", TextInputEditText.class);
        target.pin = Utils.findRequiredViewAsType(view, R.id.pin, "field 'pin'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the twelve fields, so a repeated unbind() throws. The
        // nulled fields no longer hold the views.
        ResidenceCustomerAddressPickupExtensionActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mapbutton = null;
            target.address = null;
            target.mapbox = null;
            target.country = null;
            target.state = null;
            target.city = null;
            target.tv_residence_customer_address_ripple = null;
            target.phone = null;
            target.lastname = null;
            target.middlename = null;
            target.firstname = null;
            target.pin = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
