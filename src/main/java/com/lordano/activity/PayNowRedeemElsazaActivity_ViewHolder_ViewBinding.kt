/*
 * Fills the view fields of PayNowRedeemElsazaActivity.ViewHolder when ButterKnife.bind is called
 * with a holder and its root view. The constructor looks up each id under that root, casts it to
 * the field's type and stores it straight into the holder. unbind afterwards only forgets the
 * holder, and a second call fails.
 */
package com.lordano.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.andexert.library.RippleView
import com.lordano.R

// ButterKnife finds this binding by class name
class `PayNowRedeemElsazaActivity$ViewHolder_ViewBinding` : Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null as the marker that bindings
     * are already cleared.
     */
    private var target: PayNowRedeemElsazaActivity.ViewHolder? = null

    constructor(target: PayNowRedeemElsazaActivity.ViewHolder, view: View) {
        this.target = target
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error. The nine lookups below follow the same
        // rule.
        target.redembalancewithcurrency = Utils.findRequiredViewAsType(
            view,
            R.id.redembalancewithcurrency,
            "field 'redembalancewithcurrency'",
            TextView::class.java
        )
        target.redempointitem = Utils.findRequiredViewAsType(
            view,
            R.id.redempointitem,
            "field 'redempointitem'",
            TextView::class.java
        )
        target.deductionitem = Utils.findRequiredViewAsType(
            view,
            R.id.deductionitem,
            "field 'deductionitem'",
            TextView::class.java
        )
        target.paymentlist = Utils.findRequiredViewAsType(
            view,
            R.id.paymentlist,
            "field 'paymentlist'",
            RecyclerView::class.java
        )
        target.tv_paynow_ripple = Utils.findRequiredViewAsType(
            view, R.id.tv_paynow_ripple,
            "field 'tv_paynow_ripple'", RippleView::class.java
        )
        target.tv_invoice_no_item_view = Utils.findRequiredViewAsType(
            view, R.id.tv_invoice_no_item_view, "field 'tv_invoice_no_item_view'",
            TextView::class.java
        )
        target.switchbutton = Utils.findRequiredViewAsType(
            view,
            R.id.switchbutton,
            "field 'switchbutton'",
            ImageView::class.java
        )
        target.balnaceamount = Utils.findRequiredViewAsType(
            view,
            R.id.balnaceamount,
            "field 'balnaceamount'",
            TextView::class.java
        )
        target.direct_balnaceamount = Utils.findRequiredViewAsType(
            view,
            R.id.direct_balnaceamount,
            "field 'direct_balnaceamount'",
            TextView::class.java
        )
        target.rl_redeem_contaner = Utils.findRequiredViewAsType(
            view, R.id.rl_redeem_contaner, "field 'rl_redeem_contaner'",
            RelativeLayout::class.java
        )
    }

    /**
     * Throws if called twice, because target is already null. The holder's view fields themselves
     * are left set.
     */
    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
