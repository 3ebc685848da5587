/*
 * Fills the view fields of the activity's ViewHolder in one pass from a root view, as
 * ButterKnife's binding step. The constructor looks up each id under the given view and assigns
 * the result to the matching holder field. The lookups run in the order written, and the first
 * missing or mistyped view throws, which leaves every later field unset. The click listeners read
 * tv_on_demand_ripple, tv_schedule_ripple and tv_pickup_ripple through the activity's viewholders,
 * so those fields need to be bound before any such click. unbind only releases this object's
 * reference to the holder.
 */
package com.lordano.activity.requestapickup

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import ca.antonious.materialdaypicker.MaterialDayPicker

import com.andexert.library.RippleView
import com.lordano.R

// ButterKnife finds this binding by the view holder's class name plus "_ViewBinding"
class `TrashRequestAPickupActivity$ViewHolder_ViewBinding`(target: TrashRequestAPickupActivity.ViewHolder, view: View) : Unbinder {
    /**
     * Held as nullable so that unbind can clear it; it is non-null for the whole constructor, so
     * the !! calls below cannot fail there.
     */
    private var target: TrashRequestAPickupActivity.ViewHolder? = target

    /**
     * Each findRequiredViewAsType searches the hierarchy under view for the id and casts the
     * result to the class given. If the id is absent or the view has another type, ButterKnife
     * throws IllegalStateException with a message that includes the quoted description, for
     * example "field 'dayPicker'".
     */
    init {
        target!!.ll_my_schedule = Utils.findRequiredViewAsType(view, R.id.ll_my_schedule, "field 'll_my_schedule'", LinearLayout::class.java)
        target!!.ll_past_pick_up = Utils.findRequiredViewAsType(view, R.id.ll_past_pick_up, "field 'll_past_pick_up'", LinearLayout::class.java)
        target!!.recycler_waste_scheduled_list = Utils.findRequiredViewAsType(view, R.id.recycler_waste_scheduled_list, "field 'recycler_waste_scheduled_list'", RecyclerView::class.java)
        // findRequiredView does no cast, so demand_address_divider and sch_add_div receive a plain
        // View of whatever class the layout uses.
        target!!.demand_address_divider = Utils.findRequiredView(view, R.id.demand_address_divider, "field 'demand_address_divider'")
        target!!.sch_add_div = Utils.findRequiredView(view, R.id.sch_add_div, "field 'sch_add_div'")
        target!!.Address_schedule_heading = Utils.findRequiredViewAsType(view, R.id.Address_schedule_heading, "field 'Address_schedule_heading'", TextView::class.java)
        target!!.Address_heading = Utils.findRequiredViewAsType(view, R.id.Address_heading, "field 'Address_heading'", TextView::class.java)
        target!!.dayPicker = Utils.findRequiredViewAsType(view, R.id.dayPicker, "field 'dayPicker'", MaterialDayPicker::class.java)
        target!!.ll_passed_pickup_container = Utils.findRequiredViewAsType(view, R.id.ll_passed_pickup_container, "field 'll_passed_pickup_container'", RelativeLayout::class.java)
        target!!.ll_my_schedule_container = Utils.findRequiredViewAsType(view, R.id.ll_my_schedule_container, "field 'll_my_schedule_container'", RelativeLayout::class.java)
        target!!.recycler_past_pickups_list = Utils.findRequiredViewAsType(view, R.id.recycler_past_pickups_list, "field 'recycler_past_pickups_list'", RecyclerView::class.java)
        target!!.linear_schedule_days = Utils.findRequiredViewAsType(view, R.id.linear_schedule_days, "field 'linear_schedule_days'", LinearLayout::class.java)
        target!!.address_container = Utils.findRequiredViewAsType(view, R.id.address_container, "field 'address_container'", LinearLayout::class.java)
        target!!.scedule_address_container = Utils.findRequiredViewAsType(view, R.id.scedule_address_container, "field 'scedule_address_container'", LinearLayout::class.java)
        target!!.tv_no_add = Utils.findRequiredViewAsType(view, R.id.tv_no_add, "field 'tv_no_add'", TextView::class.java)
        target!!.tv_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_no_item_view, "field 'tv_no_item_view'", TextView::class.java)
        // The field name and the id differ here. list_waste receives the view with id
        // edit_list_waste, while the error text still names 'list_waste'.
        target!!.list_waste = Utils.findRequiredViewAsType(view, R.id.edit_list_waste, "field 'list_waste'", TextView::class.java)
        target!!.tv_past_pickups = Utils.findRequiredViewAsType(view, R.id.tv_past_pickups, "field 'tv_past_pickups'", TextView::class.java)
        target!!.tv_month_picker = Utils.findRequiredViewAsType(view, R.id.tv_month_picker, "field 'tv_month_picker'", TextView::class.java)
        target!!.tv_my_schedule = Utils.findRequiredViewAsType(view, R.id.tv_my_schedule, "field 'tv_my_schedule'", TextView::class.java)
        // Like the dividers, both indicators are bound as an untyped View.
        target!!.my_schedule_pickup_indicator = Utils.findRequiredView(view, R.id.my_schedule_pickup_indicator, "field 'my_schedule_pickup_indicator'")
        target!!.past_pickup_indicator = Utils.findRequiredView(view, R.id.past_pickup_indicator, "field 'past_pickup_indicator'")
        target!!.recycler_weekly_schedule_list = Utils.findRequiredViewAsType(view, R.id.recycler_weekly_schedule_list, "field 'recycler_weekly_schedule_list'", RecyclerView::class.java)
        target!!.title_head = Utils.findRequiredViewAsType(view, R.id.title_head, "field 'title_head'", TextView::class.java)
        target!!.ondemand_list_waste = Utils.findRequiredViewAsType(view, R.id.ondemand_list_waste, "field 'ondemand_list_waste'", TextView::class.java)
        // title_head_recyclable is filled from the id title_head_recycle, not from an id of the
        // same name.
        target!!.title_head_recyclable = Utils.findRequiredViewAsType(view, R.id.title_head_recycle, "field 'title_head_recyclable'", TextView::class.java)
        target!!.recycler_ondemand_waste_scheduled_list = Utils.findRequiredViewAsType(view, R.id.recycler_ondemand_waste_scheduled_list, "field 'recycler_ondemand_waste_scheduled_list'", RecyclerView::class.java)
        target!!.edit_my_schedule_container = Utils.findRequiredViewAsType(view, R.id.edit_my_schedule_container, "field 'edit_my_schedule_container'", RelativeLayout::class.java)
        target!!.edit_recycler_trash_scheduled_list = Utils.findRequiredViewAsType(view, R.id.edit_recycler_trash_scheduled_list, "field 'edit_recycler_trash_scheduled_list'", RecyclerView::class.java)
        target!!.tv_selct_message = Utils.findRequiredViewAsType(view, R.id.tv_selct_message, "field 'tv_selct_message'", TextView::class.java)
        target!!.tv_schedule_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_schedule_no_item_view, "field 'tv_schedule_no_item_view'", TextView::class.java)
        // These three RippleView fields are the ones OnDemandClickListener, ScheduleClickListener
        // and PickupScheduleClickListener fetch to register their ripple-complete listeners.
        target!!.tv_on_demand_ripple = Utils.findRequiredViewAsType(view, R.id.tv_on_demand_ripple, "field 'tv_on_demand_ripple'", RippleView::class.java)
        target!!.tv_schedule_ripple = Utils.findRequiredViewAsType(view, R.id.tv_schedule_ripple, "field 'tv_schedule_ripple'", RippleView::class.java)
        target!!.tv_pickup_ripple = Utils.findRequiredViewAsType(view, R.id.tv_pickup_ripple, "field 'tv_pickup_ripple'", RippleView::class.java)
    }

    /**
     * Drops the reference to the view holder; its lateinit fields can't be set back to null from
     * Kotlin, so they keep their views.
     */
    override fun unbind() {
        // A second call finds target already null and throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Clearing the reference is what makes any later unbind call fail instead of running
        // again.
        this.target = null
    }
}
