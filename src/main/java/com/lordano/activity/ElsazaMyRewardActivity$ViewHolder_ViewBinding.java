/*
 * Looks up the reward screen's views by resource id and stores them in the fields of
 * ElsazaMyRewardActivity.ViewHolder. It clears those same fields again in unbind(). The
 * constructor assigns each field from the source view, and unbind() nulls the same set, so a field
 * added to one list must also be added to the other. The holder is kept in target between the two
 * calls, and unbind() may run only once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

public final class ElsazaMyRewardActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. The constructor sets it, and unbind() sets it to null, which is how
     * a second unbind() call is detected.
     */
    private ElsazaMyRewardActivity.ViewHolder target;

    /**
     * Each lookup searches the source view tree for one id. With ButterKnife's Utils, a missing id
     * or a view of the wrong class throws IllegalStateException, and the quoted field text names
     * the field in that message. So the layout behind source must contain every one of these ids
     * with a matching view type, or the holder cannot be built.
     */
    public ElsazaMyRewardActivity$ViewHolder_ViewBinding(ElsazaMyRewardActivity.ViewHolder target, View source) {
        this.target = target;
        target.li_redemption_history = Utils.findRequiredViewAsType(source, R.id.li_redemption_history, "field 'li_redemption_history'", LinearLayout.class);
        target.tv_redemption_history = Utils.findRequiredViewAsType(source, R.id.tv_redemption_history, "field 'tv_redemption_history'", TextView.class);
        target.ll_reward_history = Utils.findRequiredViewAsType(source, R.id.ll_reward_history, "field 'll_reward_history'", LinearLayout.class);
        target.tv_reward_history = Utils.findRequiredViewAsType(source, R.id.tv_reward_history, "field 'tv_reward_history'", TextView.class);
        // The two indicators are fetched as plain View with no cast, so any view class is accepted
        // for these two ids.
        target.redemption_history_indicator = Utils.findRequiredView(source, R.id.redemption_history_indicator, "field 'redemption_history_indicator'");
        target.reward_hisory_indicator = Utils.findRequiredView(source, R.id.reward_hisory_indicator, "field 'reward_hisory_indicator'");
        target.ll_redemption_history_container = Utils.findRequiredViewAsType(source, R.id.ll_redemption_history_container, "field 'll_redemption_history_container'", LinearLayout.class);
        target.recycler_redemption_history_list = Utils.findRequiredViewAsType(source, R.id.recycler_redemption_history_list, "field 'recycler_redemption_history_list'", RecyclerView.class);
        target.tv_no_redemption_history = Utils.findRequiredViewAsType(source, R.id.tv_no_redemption_history, "field 'tv_no_redemption_history'", TextView.class);
        target.ll_my_reward_history_container = Utils.findRequiredViewAsType(source, R.id.ll_my_reward_history_container, "field 'll_my_reward_history_container'", LinearLayout.class);
        target.recycler_reward_history_list = Utils.findRequiredViewAsType(source, R.id.recycler_reward_history_list, "field 'recycler_reward_history_list'", RecyclerView.class);
        target.tv_no_reward_history_view = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_history_view, "field 'tv_no_reward_history_view'", TextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
        target.equalimage = Utils.findRequiredViewAsType(source, R.id.equalimage, "field 'equalimage'", TextView.class);
        target.equals = Utils.findRequiredViewAsType(source, R.id.equals, "field 'equals'", TextView.class);
        target.equalsecond = Utils.findRequiredViewAsType(source, R.id.equalsecond, "field 'equalsecond'", TextView.class);
        target.linear_container_progress = Utils.findRequiredViewAsType(source, R.id.linear_container_progress, "field 'linear_container_progress'", LinearLayout.class);
        target.date_points_container = Utils.findRequiredViewAsType(source, R.id.date_points_container, "field 'date_points_container'", LinearLayout.class);
        target.tv_not_found_layout = Utils.findRequiredViewAsType(source, R.id.tv_not_found_layout, "field 'tv_not_found_layout'", TextView.class);
        target.p_Bar = Utils.findRequiredViewAsType(source, R.id.p_Bar, "field 'p_Bar'", ProgressBar.class);
        target.underprogress = Utils.findRequiredViewAsType(source, R.id.underprogress, "field 'underprogress'", TextView.class);
        target.tv_pay_now_ripple = Utils.findRequiredViewAsType(source, R.id.tv_pay_now_ripple, "field 'tv_pay_now_ripple'", RippleView.class);
        target.currencyamount = Utils.findRequiredViewAsType(source, R.id.currencyamount, "field 'currencyamount'", TextView.class);
        target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
        target.pointsredeemseconditem = Utils.findRequiredViewAsType(source, R.id.pointsredeemseconditem, "field 'pointsredeemseconditem'", TextView.class);
        target.pointsredeemthirditem = Utils.findRequiredViewAsType(source, R.id.pointsredeemthirditem, "field 'pointsredeemthirditem'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing the views means a second
        // call sees null and throws, instead of running again.
        ElsazaMyRewardActivity.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each reference stops the holder from keeping the view hierarchy reachable.
        // Because the Kotlin fields are lateinit, reading any of them afterwards throws
        // UninitializedPropertyAccessException.
        target.li_redemption_history = null;
        target.tv_redemption_history = null;
        target.ll_reward_history = null;
        target.tv_reward_history = null;
        target.redemption_history_indicator = null;
        target.reward_hisory_indicator = null;
        target.ll_redemption_history_container = null;
        target.recycler_redemption_history_list = null;
        target.tv_no_redemption_history = null;
        target.ll_my_reward_history_container = null;
        target.recycler_reward_history_list = null;
        target.tv_no_reward_history_view = null;
        target.points = null;
        target.equalimage = null;
        target.equals = null;
        target.equalsecond = null;
        target.linear_container_progress = null;
        target.date_points_container = null;
        target.tv_not_found_layout = null;
        target.p_Bar = null;
        target.underprogress = null;
        target.tv_pay_now_ripple = null;
        target.currencyamount = null;
        target.tv_points = null;
        target.pointsredeemseconditem = null;
        target.pointsredeemthirditem = null;
    }
}
