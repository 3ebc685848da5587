/*
 * Assigns the holder's single RippleView from a root view, and clears it in unbind(), which may
 * succeed once.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ReportWasteOperatorSuccessfulActivity.ViewHolder, which assigns the tv_report_waste_submitted_ripple view by id.
 */
public final class ReportWasteOperatorSuccessfulActivity$ViewHolder_ViewBinding implements Unbinder {
    private ReportWasteOperatorSuccessfulActivity.ViewHolder target;

    /**
     * Throws IllegalStateException with the field text in its message if this id is missing under
     * view or is not a RippleView.
     */
    public ReportWasteOperatorSuccessfulActivity$ViewHolder_ViewBinding(ReportWasteOperatorSuccessfulActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_report_waste_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_report_waste_submitted_ripple, "field 'tv_report_waste_submitted_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        // The stored target is cleared first, so repeating unbind() throws rather than clearing
        // again.
        ReportWasteOperatorSuccessfulActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_report_waste_submitted_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
