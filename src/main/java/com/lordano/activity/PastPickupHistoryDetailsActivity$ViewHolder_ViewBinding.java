/*
 * Binds the three view fields of PastPickupHistoryDetailsActivity's holder from the root view
 * given, a RecyclerView for the details and two TextViews, and clears them on unbind. Construction
 * binds right away. Unbind empties the kept target first, so a second unbind throws instead of
 * clearing again.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for PastPickupHistoryDetailsActivity.ViewHolder, which assigns the details list and its two
 * message TextViews by id.
 */
public final class PastPickupHistoryDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
    private PastPickupHistoryDetailsActivity.ViewHolder target;

    public PastPickupHistoryDetailsActivity$ViewHolder_ViewBinding(PastPickupHistoryDetailsActivity.ViewHolder target, View view) {
        this.target = target;
        // Every lookup throws, naming its quoted field, if its id is missing or the found view is
        // of another type.
        target.recycler_past_pickup_history_details = Utils.findRequiredViewAsType(view, R.id.recycler_past_pickup_history_details, "field 'recycler_past_pickup_history_details'", RecyclerView.class);
        target.tv_past_pickup_history = Utils.findRequiredViewAsType(view, R.id.tv_past_pickup_history, "field 'tv_past_pickup_history'", TextView.class);
        target.tv_past = Utils.findRequiredViewAsType(view, R.id.tv_past, "field 'tv_past'", TextView.class);
    }

    @Override
    public void unbind() {
        PastPickupHistoryDetailsActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.recycler_past_pickup_history_details = null;
            target.tv_past_pickup_history = null;
            target.tv_past = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
