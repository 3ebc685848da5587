/*
 * Holds the views of BaseActivity's header, snack area and content area for as long as the binding
 * lives. The constructor finds each view by id in the given root view and writes it into the
 * holder's public fields. unbind writes null into the same fields and drops the holder. Only one
 * unbind is allowed per binding.
 */
package com.elsaza.driver;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for BaseActivity.HeaderViewHolder, which assigns the header, snack and content views of
 * activity_base by id.
 */
public final class BaseActivity$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it also serves as the flag that detects a
     * second unbind.
     */
    private BaseActivity.HeaderViewHolder target;

    /**
     * Each lookup throws if its id is missing from view or the view found is not the given class,
     * and the error names the field from the quoted string. So a layout change that drops or
     * retypes any of these ten views fails here, when the holder is built.
     */
    public BaseActivity$HeaderViewHolder_ViewBinding(BaseActivity.HeaderViewHolder target, View view) {
        this.target = target;
        target.base_toolbar = Utils.findRequiredViewAsType(view, R.id.base_toolbar, "field 'base_toolbar'", LinearLayout.class);
        target.nav_icon = Utils.findRequiredViewAsType(view, R.id.nav_icon, "field 'nav_icon'", ImageView.class);
        target.welcome_text = Utils.findRequiredViewAsType(view, R.id.welcome_text, "field 'welcome_text'", TextView.class);
        target.custom_icon = Utils.findRequiredViewAsType(view, R.id.custom_icon, "field 'custom_icon'", ImageView.class);
        target.notification_icon = Utils.findRequiredViewAsType(view, R.id.notification_icon, "field 'notification_icon'", ImageView.class);
        target.logout_icon = Utils.findRequiredViewAsType(view, R.id.logout_icon, "field 'logout_icon'", ImageView.class);
        target.profile_img = Utils.findRequiredViewAsType(view, R.id.profile_img, "field 'profile_img'", CircleImageView.class);
        target.snack_container = Utils.findRequiredViewAsType(view, R.id.snack_container, "field 'snack_container'", LinearLayout.class);
        target.show_snack_txt = Utils.findRequiredViewAsType(view, R.id.show_snack_txt, "field 'show_snack_txt'", TextView.class);
        target.content_container = Utils.findRequiredViewAsType(view, R.id.content_container, "field 'content_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind reaches the throwing check above.
        this.target = null;
        target.base_toolbar = null;
        target.nav_icon = null;
        target.welcome_text = null;
        target.custom_icon = null;
        target.notification_icon = null;
        target.logout_icon = null;
        target.profile_img = null;
        target.snack_container = null;
        target.show_snack_txt = null;
        target.content_container = null;
    }
}
