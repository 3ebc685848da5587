/*
 * Looks up each of the ViewHolder's eight views by id under the given root view, casts it to its
 * declared type and stores it in the matching field. unbind then nulls every field again. The
 * constructor and unbind share the target reference, so a second unbind can be detected and
 * refused.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.lordano.R;

public final class ReportNewWasteOperatorActivity$ViewHolder_ViewBinding implements Unbinder {
    private ReportNewWasteOperatorActivity.ViewHolder target;

    /**
     * Each findRequiredViewAsType call searches under view for the id and casts the result to the
     * given class. The quoted string names the field in the error raised when the view is missing
     * or has the wrong type, so a layout lacking any of these ids fails here, at construction.
     */
    public ReportNewWasteOperatorActivity$ViewHolder_ViewBinding(ReportNewWasteOperatorActivity.ViewHolder target,
            View view) {
        this.target = target;
        target.tv_waste_ripple = Utils.findRequiredViewAsType(view, R.id.tv_waste_ripple,
            "field 'tv_waste_ripple'", RippleView.class);
        target.Operatorname = Utils.findRequiredViewAsType(view, R.id.Operatorname,
            "field 'Operatorname'", TextInputEditText.class);
        target.email = Utils.findRequiredViewAsType(view, R.id.email, "field 'email'",
            TextInputEditText.class);
        target.mobile = Utils.findRequiredViewAsType(view, R.id.mobile, "field 'mobile'",
            TextInputEditText.class);
        target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'",
            TextInputEditText.class);
        target.country = Utils.findRequiredViewAsType(view, R.id.country, "field 'country'",
            TextView.class);
        target.state = Utils.findRequiredViewAsType(view, R.id.state, "field 'state'",
            TextView.class);
        target.city = Utils.findRequiredViewAsType(view, R.id.city, "field 'city'",
            TextView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field before clearing the views means a
        // repeated unbind finds null and throws instead of passing silently.
        ReportNewWasteOperatorActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_waste_ripple = null;
        target.Operatorname = null;
        target.email = null;
        target.mobile = null;
        target.address = null;
        target.country = null;
        target.state = null;
        target.city = null;
    }
}
