/*
 * Fills the eight views of PaymentHistoryAfterElsazaActivity's holder from the inflated layout and
 * clears them on unbind. The activity shows or hides linear_container and paymentlist against
 * tv_no_item_view, depending on what the details request returns. Its setPaymentData fills
 * cardtype, paidon, totalamount, reference and cardtypeimage.
 */
package com.lordano.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordano.R;

/**
 * Binding for PaymentHistoryAfterElsazaActivity.ViewHolder: the payment header, the breakdown list
 * and the empty-state text.
 */
public final class PaymentHistoryAfterElsazaActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind; a null target is what makes a later unbind throw.
     */
    private PaymentHistoryAfterElsazaActivity.ViewHolder target;

    public PaymentHistoryAfterElsazaActivity$ViewHolder_ViewBinding(PaymentHistoryAfterElsazaActivity.ViewHolder target, View view) {
        this.target = target;
        // Lookups run in field order and throw, naming the quoted field, on a missing id or a view
        // of another type, which stops the remaining fields from being set.
        target.linear_container = Utils.findRequiredViewAsType(view, R.id.linear_container, "field 'linear_container'", LinearLayout.class);
        target.cardtypeimage = Utils.findRequiredViewAsType(view, R.id.cardtypeimage, "field 'cardtypeimage'", ImageView.class);
        target.cardtype = Utils.findRequiredViewAsType(view, R.id.cardtype, "field 'cardtype'", TextView.class);
        target.paidon = Utils.findRequiredViewAsType(view, R.id.paidon, "field 'paidon'", TextView.class);
        target.totalamount = Utils.findRequiredViewAsType(view, R.id.totalamount, "field 'totalamount'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(view, R.id.reference, "field 'reference'", TextView.class);
        target.paymentlist = Utils.findRequiredViewAsType(view, R.id.paymentlist, "field 'paymentlist'", RecyclerView.class);
        target.tv_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_no_item_view, "field 'tv_no_item_view'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentHistoryAfterElsazaActivity.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.linear_container = null;
            target.cardtypeimage = null;
            target.cardtype = null;
            target.paidon = null;
            target.totalamount = null;
            target.reference = null;
            target.paymentlist = null;
            target.tv_no_item_view = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
