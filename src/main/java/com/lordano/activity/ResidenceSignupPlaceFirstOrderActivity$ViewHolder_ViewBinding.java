/*
 * Looks up four views by resource id inside a given root view, stores them in the fields of a
 * ResidenceSignupPlaceFirstOrderActivity.ViewHolder, and sets those fields back to null on unbind.
 * The constructor fills every field at once, and unbind can succeed only once after that.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ResidenceSignupPlaceFirstOrderActivity$ViewHolder_ViewBinding implements Unbinder {
    private ResidenceSignupPlaceFirstOrderActivity.ViewHolder target;

    public ResidenceSignupPlaceFirstOrderActivity$ViewHolder_ViewBinding(ResidenceSignupPlaceFirstOrderActivity.ViewHolder target, View view) {
        this.target = target;
        // If an id is not found under view, the lookup throws, and the quoted field description
        // goes into the error, so a layout change shows up at construction time.
        target.tv_mobile_yes_ripple = Utils.findRequiredViewAsType(view, R.id.tv_mobile_yes_ripple, "field 'tv_mobile_yes_ripple'", RippleView.class);
        target.buttonText = Utils.findRequiredViewAsType(view, R.id.b1, "field 'buttonText'", TextView.class);
        target.tv_first = Utils.findRequiredViewAsType(view, R.id.first_text, "field 'tv_first'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(view, R.id.second_text, "field 'tv_second'", TextView.class);
    }

    @Override
    public void unbind() {
        ResidenceSignupPlaceFirstOrderActivity.ViewHolder target = this.target;
        // A second unbind call throws here, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_mobile_yes_ripple = null;
        target.buttonText = null;
        target.tv_first = null;
        target.tv_second = null;
    }
}
