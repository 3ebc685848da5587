/*
 * Connects the address step's ViewHolder to its layout: the constructor finds each of the eight
 * views by id in the given view and writes it into the holder, and unbind writes null into all of
 * them. The ViewHolder in CommercialCustomerAddressPickupExtensionActivity calls ButterKnife.bind
 * in its init block, and ButterKnife finds this binding by its name. The activity then reads the
 * fields as lateinit properties.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

/**
 * Binding for CommercialCustomerAddressPickupExtensionActivity.ViewHolder: the company and address
 * fields, the location pickers and the next button.
 */
public final class CommercialCustomerAddressPickupExtensionActivity$ViewHolder_ViewBinding implements Unbinder {
    private CommercialCustomerAddressPickupExtensionActivity.ViewHolder target;

    public CommercialCustomerAddressPickupExtensionActivity$ViewHolder_ViewBinding(CommercialCustomerAddressPickupExtensionActivity.ViewHolder target, View view) {
        this.target = target;
        // A missing id or a view of the wrong class throws here and names the field.
        // TextInputEditText is required for the three typed fields, while mapbox, country, state
        // and city are plain TextViews.
        target.company_name = Utils.findRequiredViewAsType(view, R.id.company_name, "field 'company_name'", TextInputEditText.class);
        target.mapbox = Utils.findRequiredViewAsType(view, R.id.mapbox, "field 'mapbox'", TextView.class);
        target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextInputEditText.class);
        target.pin = Utils.findRequiredViewAsType(view, R.id.pin, "field 'pin'", TextInputEditText.class);
        target.country = Utils.findRequiredViewAsType(view, R.id.country, "field 'country'", TextView.class);
        target.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'", TextView.class);
        target.city = Utils.findRequiredViewAsType(view, R.id.city, "field 'city'", TextView.class);
        target.tv_commercial_address_ripple = Utils.findRequiredViewAsType(view, R.id.tv_commercial_address_ripple, "field 'tv_commercial_address_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        CommercialCustomerAddressPickupExtensionActivity.ViewHolder target = this.target;
        // Only the first unbind clears the fields; the else branch throws on any later call.
        if (target != null) {
            this.target = null;
            target.company_name = null;
            target.mapbox = null;
            target.address = null;
            target.pin = null;
            target.country = null;
            target.state = null;
            target.city = null;
            target.tv_commercial_address_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
