/*
 * Binds the view holder's fields to views in a layout and later releases them. The constructor
 * finds each id under the given root view and casts it to the field's type. unbind clears every
 * field, and it can run only once.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lordano.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationHaulerElsazaActivity$ViewHolderForetails_ViewBinding implements Unbinder {
  private NotificationHaulerElsazaActivity.ViewHolderForetails target;

  public NotificationHaulerElsazaActivity$ViewHolderForetails_ViewBinding(NotificationHaulerElsazaActivity.ViewHolderForetails target, View view) {
    this.target = target;

    // The quoted field name is used in the exception thrown when the id is absent or the view has
    // another type.
    target.img1 = Utils.findRequiredViewAsType(view, R.id.img1, "field 'img1'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(view, R.id.tv1, "field 'tv1'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tv3 = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(view, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(view, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_notifications_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_notifications_no_item_view, "field 'tv_notifications_no_item_view'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationHaulerElsazaActivity.ViewHolderForetails target = this.target;
    // A second call finds target already nulled by the first one and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.tv1 = null;
    target.progressBar1 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_notifications_no_item_view = null;
  }
}
