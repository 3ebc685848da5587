/*
 * Collects eight dashboard LinearLayout tiles and a RelativeLayout background from a root view
 * into a DashBoardActivity.ViewHolder, then releases them on unbind. The constructor assigns
 * fields in order and stops at the first missing id or mismatched view class, which leaves later
 * fields unset. Unbind follows a successful construction and may run once. It nulls the same nine
 * fields the constructor set.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for DashBoardActivity.ViewHolder, which assigns the dashboard tiles and the background by id.
 */
public final class DashBoardActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until the first unbind. Unbind copies it into a local and
     * checks it to choose between clearing and throwing.
     */
    private DashBoardActivity.ViewHolder target;

    public DashBoardActivity$ViewHolder_ViewBinding(DashBoardActivity.ViewHolder target, View view) {
        this.target = target;
        target.ll_request_pickup = Utils.findRequiredViewAsType(view, R.id.ll_request_pickup, "field 'll_request_pickup'", LinearLayout.class);
        target.ll_my_rewards = Utils.findRequiredViewAsType(view, R.id.ll_my_rewards, "field 'll_my_rewards'", LinearLayout.class);
        target.ll_payment_invoice = Utils.findRequiredViewAsType(view, R.id.ll_payment_invoice, "field 'll_payment_invoice'", LinearLayout.class);
        target.ll_my_pick_ups = Utils.findRequiredViewAsType(view, R.id.ll_my_pick_ups, "field 'll_my_pick_ups'", LinearLayout.class);
        target.ll_missed_pick_up = Utils.findRequiredViewAsType(view, R.id.ll_missed_pick_up, "field 'll_missed_pick_up'", LinearLayout.class);
        target.ll_my_profile = Utils.findRequiredViewAsType(view, R.id.ll_my_profile, "field 'll_my_profile'", LinearLayout.class);
        target.ll_leave_a_comment = Utils.findRequiredViewAsType(view, R.id.ll_leave_a_comment, "field 'll_leave_a_comment'", LinearLayout.class);
        target.ll_contact_us = Utils.findRequiredViewAsType(view, R.id.ll_contact_us, "field 'll_contact_us'", LinearLayout.class);
        // The background is the only RelativeLayout here, and a view at this id that is not a
        // RelativeLayout would make the lookup throw.
        target.relative_background = Utils.findRequiredViewAsType(view, R.id.relative_background, "field 'relative_background'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DashBoardActivity.ViewHolder target = this.target;
        if (target != null) {
            // The holder's view fields are nulled after this so the holder no longer keeps the
            // dashboard views reachable through itself.
            this.target = null;
            target.ll_request_pickup = null;
            target.ll_my_rewards = null;
            target.ll_payment_invoice = null;
            target.ll_my_pick_ups = null;
            target.ll_missed_pick_up = null;
            target.ll_my_profile = null;
            target.ll_leave_a_comment = null;
            target.ll_contact_us = null;
            target.relative_background = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
