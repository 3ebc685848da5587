/*
 * Finds and binds each view field of the activity's ViewHolder to its widget in an inflated
 * layout, and later releases them. The constructor runs once per bind: it looks each id up under
 * source and casts it to the field's type. unbind clears the same fields and the stored target. A
 * binding can be released only once, because unbind drops its target before it clears the fields.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

public final class PastPickupHistoryActivity$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields get filled. The constructor sets it and unbind nulls it, and that null
     * is how a second unbind is detected.
     */
    private PastPickupHistoryActivity.ViewHolder target;

    /**
     * Every lookup is required. A missing id, or a view of another type, makes ButterKnife throw
     * IllegalStateException with the quoted field text in its message, so the layout passed as
     * source must contain all thirteen ids.
     */
    public PastPickupHistoryActivity$ViewHolder_ViewBinding(
        PastPickupHistoryActivity.ViewHolder target,
        View source
    ) {
        this.target = target;

        target.ll_my_schedule = Utils.findRequiredViewAsType(
            source,
            R.id.ll_my_schedule,
            "field 'll_my_schedule'",
            LinearLayout.class
        );
        target.ll_past_pick_up = Utils.findRequiredViewAsType(
            source,
            R.id.ll_past_pick_up,
            "field 'll_past_pick_up'",
            LinearLayout.class
        );
        target.ll_passed_pickup_container = Utils.findRequiredViewAsType(
            source,
            R.id.ll_passed_pickup_container,
            "field 'll_passed_pickup_container'",
            LinearLayout.class
        );
        target.ll_my_schedule_container = Utils.findRequiredViewAsType(
            source,
            R.id.ll_my_schedule_container,
            "field 'll_my_schedule_container'",
            LinearLayout.class
        );
        target.recycler_past_pickups_list = Utils.findRequiredViewAsType(
            source,
            R.id.recycler_past_pickups_list,
            "field 'recycler_past_pickups_list'",
            RecyclerView.class
        );
        target.tv_no_pickups = Utils.findRequiredViewAsType(
            source,
            R.id.tv_no_pickups,
            "field 'tv_no_pickups'",
            TextView.class
        );
        target.tv_past_pickups = Utils.findRequiredViewAsType(
            source,
            R.id.tv_past_pickups,
            "field 'tv_past_pickups'",
            TextView.class
        );
        target.tv_month_picker = Utils.findRequiredViewAsType(
            source,
            R.id.tv_month_picker,
            "field 'tv_month_picker'",
            TextView.class
        );
        target.tv_my_schedule = Utils.findRequiredViewAsType(
            source,
            R.id.tv_my_schedule,
            "field 'tv_my_schedule'",
            TextView.class
        );
        // The two indicators are plain View fields, so findRequiredView is used and no cast is
        // needed.
        target.my_schedule_pickup_indicator =
            Utils.findRequiredView(source, R.id.my_schedule_pickup_indicator, "field 'my_schedule_pickup_indicator'");
        target.past_pickup_indicator =
            Utils.findRequiredView(source, R.id.past_pickup_indicator, "field 'past_pickup_indicator'");
        target.recycler_mweekly_schedule_list = Utils.findRequiredViewAsType(
            source,
            R.id.recycler_mweekly_schedule_list,
            "field 'recycler_mweekly_schedule_list'",
            RecyclerView.class
        );
        // The field tv_no_item_view is filled from the id tv_schedule_no_item_view, so renaming
        // either side means keeping this pairing in step.
        target.tv_no_item_view = Utils.findRequiredViewAsType(
            source,
            R.id.tv_schedule_no_item_view,
            "field 'tv_no_item_view'",
            TextView.class
        );
    }

    @Override
    public void unbind() {
        PastPickupHistoryActivity.ViewHolder target = this.target;
        // Reading target into a local and nulling it before the fields are cleared makes any
        // second call hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_my_schedule = null;
        target.ll_past_pick_up = null;
        target.ll_passed_pickup_container = null;
        target.ll_my_schedule_container = null;
        target.recycler_past_pickups_list = null;
        target.tv_no_pickups = null;
        target.tv_past_pickups = null;
        target.tv_month_picker = null;
        target.tv_my_schedule = null;
        target.my_schedule_pickup_indicator = null;
        target.past_pickup_indicator = null;
        target.recycler_mweekly_schedule_list = null;
        target.tv_no_item_view = null;
    }
}
