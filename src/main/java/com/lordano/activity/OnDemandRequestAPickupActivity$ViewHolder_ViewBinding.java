/*
 * Connects an OnDemandRequestAPickupActivity.ViewHolder to its layout. The constructor looks up
 * each view by resource id under the given root view and stores it in the holder field of the same
 * name, and unbind later sets all of them back to null. The holder is kept in target between the
 * two calls, and a null target is what marks the bindings as released. The ripple fields bound
 * here share their names with the ones the click listeners in this package read through the
 * activity. A second unbind on the same binding throws rather than repeating the work.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.antonious.materialdaypicker.MaterialDayPicker;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class OnDemandRequestAPickupActivity$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder being bound. It is non-null from construction until unbind and null afterwards, which
    * is how a repeated unbind is detected.
    */
   private OnDemandRequestAPickupActivity.ViewHolder target;

   /**
    * Binds every field at once. Source must be a view whose subtree holds all the ids below,
    * because each lookup is required: a missing id stops construction with an exception whose
    * message carries the field description passed in.
    */
   public OnDemandRequestAPickupActivity$ViewHolder_ViewBinding(OnDemandRequestAPickupActivity.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType also casts to the given class. A layout with a different view type
      // under this id therefore fails here, during binding, not later when the field is first
      // used.
      target.ll_my_schedule = Utils.findRequiredViewAsType(source, R.id.ll_my_schedule, "field 'll_my_schedule'", LinearLayout.class);
      target.ll_past_pick_up = Utils.findRequiredViewAsType(source, R.id.ll_past_pick_up, "field 'll_past_pick_up'", LinearLayout.class);
      target.recycler_waste_scheduled_list = Utils.findRequiredViewAsType(source, R.id.recycler_waste_scheduled_list, "field 'recycler_waste_scheduled_list'", RecyclerView.class);
      // The two dividers are bound as plain View, so any view type under these ids is accepted and
      // no cast is checked.
      target.demand_address_divider = Utils.findRequiredView(source, R.id.demand_address_divider, "field 'demand_address_divider'");
      target.sch_add_div = Utils.findRequiredView(source, R.id.sch_add_div, "field 'sch_add_div'");
      target.Address_schedule_heading = Utils.findRequiredViewAsType(source, R.id.Address_schedule_heading, "field 'Address_schedule_heading'", TextView.class);
      target.Address_heading = Utils.findRequiredViewAsType(source, R.id.Address_heading, "field 'Address_heading'", TextView.class);
      target.dayPicker = Utils.findRequiredViewAsType(source, R.id.dayPicker, "field 'dayPicker'", MaterialDayPicker.class);
      target.ll_passed_pickup_container = Utils.findRequiredViewAsType(source, R.id.ll_passed_pickup_container, "field 'll_passed_pickup_container'", RelativeLayout.class);
      target.ll_my_schedule_container = Utils.findRequiredViewAsType(source, R.id.ll_my_schedule_container, "field 'll_my_schedule_container'", RelativeLayout.class);
      target.recycler_past_pickups_list = Utils.findRequiredViewAsType(source, R.id.recycler_past_pickups_list, "field 'recycler_past_pickups_list'", RecyclerView.class);
      target.OnDemandContainer = Utils.findRequiredViewAsType(source, R.id.OnDemandContainer, "field 'OnDemandContainer'", RelativeLayout.class);
      target.OnScheduleContainer = Utils.findRequiredViewAsType(source, R.id.OnScheduleContainer, "field 'OnScheduleContainer'", RelativeLayout.class);
      target.address_container = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'address_container'", LinearLayout.class);
      target.scedule_address_container = Utils.findRequiredViewAsType(source, R.id.scedule_address_container, "field 'scedule_address_container'", LinearLayout.class);
      target.tv_no_add = Utils.findRequiredViewAsType(source, R.id.tv_no_add, "field 'tv_no_add'", TextView.class);
      target.tv_no_item_view = Utils.findRequiredViewAsType(source, R.id.tv_no_item_view, "field 'tv_no_item_view'", TextView.class);
      target.tv_past_pickups = Utils.findRequiredViewAsType(source, R.id.tv_past_pickups, "field 'tv_past_pickups'", TextView.class);
      target.tv_month_picker = Utils.findRequiredViewAsType(source, R.id.tv_month_picker, "field 'tv_month_picker'", TextView.class);
      target.tv_my_schedule = Utils.findRequiredViewAsType(source, R.id.tv_my_schedule, "field 'tv_my_schedule'", TextView.class);
      // The two pickup indicators are also bound as plain View, with no type check.
      target.my_schedule_pickup_indicator = Utils.findRequiredView(source, R.id.my_schedule_pickup_indicator, "field 'my_schedule_pickup_indicator'");
      target.past_pickup_indicator = Utils.findRequiredView(source, R.id.past_pickup_indicator, "field 'past_pickup_indicator'");
      target.recycler_weekly_schedule_list = Utils.findRequiredViewAsType(source, R.id.recycler_weekly_schedule_list, "field 'recycler_weekly_schedule_list'", RecyclerView.class);
      target.tv_selct_message = Utils.findRequiredViewAsType(source, R.id.tv_selct_message, "field 'tv_selct_message'", TextView.class);
      target.ondemand_list_waste = Utils.findRequiredViewAsType(source, R.id.ondemand_list_waste, "field 'ondemand_list_waste'", TextView.class);
      target.recycler_ondemand_waste_scheduled_list = Utils.findRequiredViewAsType(source, R.id.recycler_ondemand_waste_scheduled_list, "field 'recycler_ondemand_waste_scheduled_list'", RecyclerView.class);
      target.tv_schedule_no_item_view = Utils.findRequiredViewAsType(source, R.id.tv_schedule_no_item_view, "field 'tv_schedule_no_item_view'", TextView.class);
      // The ripple views that OnDemandClickListener and ScheduleClickListener attach their
      // completion callbacks to.
      target.tv_on_demand_ripple = Utils.findRequiredViewAsType(source, R.id.tv_on_demand_ripple, "field 'tv_on_demand_ripple'", RippleView.class);
      target.tv_schedule_ripple = Utils.findRequiredViewAsType(source, R.id.tv_schedule_ripple, "field 'tv_schedule_ripple'", RippleView.class);
   }

   /**
    * Implements Unbinder. It releases every view reference the constructor took, and it is valid
    * only once per binding.
    */
   @Override
   public void unbind() {
      // Copied into a local so the field can be cleared while the holder's fields stay reachable
      // for the nulling below.
      OnDemandRequestAPickupActivity.ViewHolder target = this.target;
      // A null target means unbind already ran, so a repeated call is reported as a state error.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the views, so this binding stops referencing the holder. Any later
         // unbind then reaches the check above.
         this.target = null;
         // Each view field is nulled so the holder no longer keeps the layout's views reachable.
         // The assignments mirror the constructor one for one, 29 fields in all, so a field added
         // there needs a matching line here.
         target.ll_my_schedule = null;
         target.ll_past_pick_up = null;
         target.recycler_waste_scheduled_list = null;
         target.demand_address_divider = null;
         target.sch_add_div = null;
         target.Address_schedule_heading = null;
         target.Address_heading = null;
         target.dayPicker = null;
         target.ll_passed_pickup_container = null;
         target.ll_my_schedule_container = null;
         target.recycler_past_pickups_list = null;
         target.OnDemandContainer = null;
         target.OnScheduleContainer = null;
         target.address_container = null;
         target.scedule_address_container = null;
         target.tv_no_add = null;
         target.tv_no_item_view = null;
         target.tv_past_pickups = null;
         target.tv_month_picker = null;
         target.tv_my_schedule = null;
         target.my_schedule_pickup_indicator = null;
         target.past_pickup_indicator = null;
         target.recycler_weekly_schedule_list = null;
         target.tv_selct_message = null;
         target.ondemand_list_waste = null;
         target.recycler_ondemand_waste_scheduled_list = null;
         target.tv_schedule_no_item_view = null;
         target.tv_on_demand_ripple = null;
         target.tv_schedule_ripple = null;
      }
   }
}
