/*
 * Fills the holder's view fields from one root view and clears them again on unbind(). The
 * constructor does every lookup at once against that root. unbind() nulls the fields and the
 * stored target, and it can succeed only once for each binding object.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.lordano.R;

/**
 * Binding for PaymentInvoiceDetailsActivity.ViewHolder, which assigns its 13 views by id.
 */
public final class PaymentInvoiceDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set in the constructor and nulled by unbind(), which reads
     * null as a sign that the bindings are already released.
     */
    private PaymentInvoiceDetailsActivity.ViewHolder target;

    /**
     * Each call searches view and its descendants for the id, then casts the result to the given
     * class. If the id is absent or the view has another type, ButterKnife throws
     * IllegalStateException with the quoted field text in its message. So the layout must hold
     * every one of these ids, with these types. The lookups don't depend on each other, so their
     * order does not matter.
     */
    public PaymentInvoiceDetailsActivity$ViewHolder_ViewBinding(PaymentInvoiceDetailsActivity.ViewHolder target, View view) {
        this.target = target;
        target.tv_paynow_ripple = Utils.findRequiredViewAsType(view, R.id.tv_paynow_ripple, "field 'tv_paynow_ripple'", RippleView.class);
        target.paymentlist = Utils.findRequiredViewAsType(view, R.id.paymentlist, "field 'paymentlist'", RecyclerView.class);
        target.linear_container = Utils.findRequiredViewAsType(view, R.id.linear_container, "field 'linear_container'", RelativeLayout.class);
        target.image2 = Utils.findRequiredViewAsType(view, R.id.image2, "field 'image2'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(view, R.id.date, "field 'date'", TextView.class);
        target.duedate = Utils.findRequiredViewAsType(view, R.id.duedate, "field 'duedate'", TextView.class);
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        target.subtotalitem = Utils.findRequiredViewAsType(view, R.id.subtotalitem, "field 'subtotalitem'", TextView.class);
        target.discountitem = Utils.findRequiredViewAsType(view, R.id.discountitem, "field 'discountitem'", TextView.class);
        target.totalitem = Utils.findRequiredViewAsType(view, R.id.totalitem, "field 'totalitem'", TextView.class);
        target.tv_not_found_layout = Utils.findRequiredViewAsType(view, R.id.tv_not_found_layout, "field 'tv_not_found_layout'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before the fields, so a second unbind() finds null and throws
        // instead of running again. Nulling each field drops the holder's references to the views.
        PaymentInvoiceDetailsActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_paynow_ripple = null;
            target.paymentlist = null;
            target.linear_container = null;
            target.image2 = null;
            target.date = null;
            target.duedate = null;
            target.name = null;
            target.address = null;
            target.price = null;
            target.subtotalitem = null;
            target.discountitem = null;
            target.totalitem = null;
            target.tv_not_found_layout = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

    }
}
