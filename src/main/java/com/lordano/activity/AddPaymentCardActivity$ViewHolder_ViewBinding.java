/*
 * Connects an AddPaymentCardActivity.ViewHolder to an inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up nine views by id under the given root and stores
 * them in the holder's fields. unbind() then nulls the same fields and drops its reference to the
 * holder, so it is meant to be called once, after construction.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

public final class AddPaymentCardActivity$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder until unbind() runs. It is null afterwards, which is how a second
     * unbind() is detected.
     */
    private AddPaymentCardActivity.ViewHolder target;

    public AddPaymentCardActivity$ViewHolder_ViewBinding(AddPaymentCardActivity.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent under the root or
        // the view is not of the given class. So a completed constructor leaves every field
        // non-null.
        target.lin_container_paypal = Utils.findRequiredViewAsType(view, R.id.lin_container_paypal, "field 'lin_container_paypal'", LinearLayout.class);
        target.lin2_container_allcard = Utils.findRequiredViewAsType(view, R.id.lin2_container_allcard, "field 'lin2_container_allcard'", LinearLayout.class);
        target.paypal = Utils.findRequiredViewAsType(view, R.id.paypal, "field 'paypal'", TextInputEditText.class);
        target.tv_paypal_ripple = Utils.findRequiredViewAsType(view, R.id.tv_paypal_ripple, "field 'tv_paypal_ripple'", RippleView.class);
        target.tv_add_card_ripple = Utils.findRequiredViewAsType(view, R.id.tv_add_card_ripple, "field 'tv_add_card_ripple'", RippleView.class);
        target.cardnumber = Utils.findRequiredViewAsType(view, R.id.cardnumber, "field 'cardnumber'", EditText.class);
        target.cardname = Utils.findRequiredViewAsType(view, R.id.cardname, "field 'cardname'", TextInputEditText.class);
        target.month = Utils.findRequiredViewAsType(view, R.id.month, "field 'month'", TextInputEditText.class);
        target.year = Utils.findRequiredViewAsType(view, R.id.year, "field 'year'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        AddPaymentCardActivity.ViewHolder target = this.target;
        if (target == null) {
            // A repeated call arrives here because the first call cleared the reference.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields stops the holder from pointing at the layout's views, so those views
        // can be released together with the layout.
        target.cardnumber = null;
        target.cardname = null;
        target.paypal = null;
        target.month = null;
        target.year = null;
        target.tv_add_card_ripple = null;
        target.tv_paypal_ripple = null;
        target.lin_container_paypal = null;
        target.lin2_container_allcard = null;
    }

}
