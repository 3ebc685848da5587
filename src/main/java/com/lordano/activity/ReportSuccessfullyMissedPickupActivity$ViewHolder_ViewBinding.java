/*
 * Assigns the holder's single RippleView from a root view and releases it on unbind(). A second
 * unbind() throws.
 */
package com.lordano.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for ReportSuccessfullyMissedPickupActivity.ViewHolder, which assigns the done RippleView by id.
 */
public final class ReportSuccessfullyMissedPickupActivity$ViewHolder_ViewBinding implements Unbinder {
    private ReportSuccessfullyMissedPickupActivity.ViewHolder target;

    /**
     * The lookup throws IllegalStateException naming the field if the id is missing under view or
     * the view is not a RippleView.
     */
    public ReportSuccessfullyMissedPickupActivity$ViewHolder_ViewBinding(ReportSuccessfullyMissedPickupActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_report_successfully_submitted_ripple = Utils.findRequiredViewAsType(view, R.id.tv_report_successfully_submitted_ripple, "field 'tv_report_successfully_submitted_ripple'", RippleView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target before the field means any later unbind() takes the throwing branch.
        ReportSuccessfullyMissedPickupActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_report_successfully_submitted_ripple = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
