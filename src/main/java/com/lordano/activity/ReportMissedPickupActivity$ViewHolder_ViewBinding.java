/*
 * Binds the four views of the missed-pickup view holder from an inflated layout and releases them
 * again. The constructor looks up each id under the given root view and stores it in the holder's
 * field; unbind nulls the same fields and can run only once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

// ButterKnife locates this binding by the view holder's binary class name
public final class ReportMissedPickupActivity$ViewHolder_ViewBinding implements Unbinder {
    private ReportMissedPickupActivity.ViewHolder target;

    public ReportMissedPickupActivity$ViewHolder_ViewBinding(ReportMissedPickupActivity.ViewHolder target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class, and the quoted field name appears in that error.
        target.tv_submit_ripple = Utils.findRequiredViewAsType(view, R.id.tv_submit_ripple, "field 'tv_submit_ripple'", RippleView.class);
        target.tv_material = Utils.findRequiredViewAsType(view, R.id.tv_material, "field 'tv_material'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.et_comment = Utils.findRequiredViewAsType(view, R.id.et_comment, "field 'et_comment'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportMissedPickupActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a second unbind fails the null
        // check above instead of silently repeating.
        this.target = null;

        target.tv_submit_ripple = null;
        target.tv_material = null;
        target.tv_date = null;
        target.et_comment = null;
    }
}
