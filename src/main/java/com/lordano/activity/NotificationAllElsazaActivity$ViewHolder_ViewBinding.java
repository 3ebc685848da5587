/*
 * Created through ButterKnife.bind in the ViewHolder's init. The constructor throws if either id
 * is missing or has the wrong view type. unbind nulls both fields and its own target, so it may
 * run only once; a second call throws.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for NotificationAllElsazaActivity.ViewHolder, which assigns the list and the
 * empty-state text view by id.
 */
public final class NotificationAllElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    private NotificationAllElsazaActivity.ViewHolder target;

    public NotificationAllElsazaActivity$ViewHolder_ViewBinding(NotificationAllElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        // The "field '...'" text names the field in the exception ButterKnife raises when the view
        // cannot be found.
        target.notification_list_container = Utils.findRequiredViewAsType(view, R.id.recycler_notification_list, "field 'notification_list_container'", RecyclerView.class);
        target.tv_notifications_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_notifications_no_item_view, "field 'tv_notifications_no_item_view'", TextView.class);

    }

    @Override
    public void unbind() {
        NotificationAllElsazaActivity.ViewHolder target = this.target;
        if (target != null) {
            // Clearing target before the fields means a repeated unbind finds null and throws
            // instead of clearing twice.
            this.target = null;
            target.notification_list_container = null;
            target.tv_notifications_no_item_view = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
