/*
 * Assigns each lateinit field of PaymentInvoiceElsazaActivity.ViewHolder its view by id, which is
 * the work ButterKnife.bind(this, view) in ViewHolder's init hands off to. Every lookup uses
 * findRequiredViewAsType, which fails when the id is absent or the view is of another type, naming
 * the quoted field in its message. The constructor does all the binding, and unbind only drops the
 * stored target.
 */
package com.lordano.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.andexert.library.RippleView
import com.lordano.R

// ButterKnife looks this class up by name, so it keeps the nested-class binary name
class `PaymentInvoiceElsazaActivity$ViewHolder_ViewBinding`(target: PaymentInvoiceElsazaActivity.ViewHolder,
                                                            view: View) : Unbinder {

    /**
     * Kept nullable so that unbind can mark the bindings as cleared.
     */
    private var target: PaymentInvoiceElsazaActivity.ViewHolder? = target

    /**
     * Runs at construction, so every field is set before ButterKnife.bind returns to ViewHolder's
     * init.
     */
    init {
        target.tv_pay_now_ripple = Utils.findRequiredViewAsType(view, R.id.tv_pay_now_ripple, "field 'tv_pay_now_ripple'", RippleView::class.java)
        target.paymentlist = Utils.findRequiredViewAsType(view, R.id.paymentlist, "field 'paymentlist'", RecyclerView::class.java)
        target.linear_container = Utils.findRequiredViewAsType(view, R.id.linear_container, "field 'linear_container'", LinearLayout::class.java)
        target.tv_invoice_no_item_view = Utils.findRequiredViewAsType(view, R.id.tv_invoice_no_item_view, "field 'tv_invoice_no_item_view'", TextView::class.java)
        target.tv_not_found_layout = Utils.findRequiredViewAsType(view, R.id.tv_not_found_layout, "field 'tv_not_found_layout'", TextView::class.java)
        target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView::class.java)
        target.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView::class.java)
        target.profileimage = Utils.findRequiredViewAsType(view, R.id.profileimage, "field 'profileimage'", ImageView::class.java)
        target.blanaceamount = Utils.findRequiredViewAsType(view, R.id.blanaceamount, "field 'blanaceamount'", TextView::class.java)
        target.image2 = Utils.findRequiredViewAsType(view, R.id.image2, "field 'image2'", ImageView::class.java)
        target.outbalance = Utils.findRequiredViewAsType(view, R.id.outbalance, "field 'outbalance'", TextView::class.java)
        target.redembalancewithcurrency = Utils.findRequiredViewAsType(view, R.id.redembalancewithcurrency, "field 'redembalancewithcurrency'", TextView::class.java)
        target.redempointitem = Utils.findRequiredViewAsType(view, R.id.redempointitem, "field 'redempointitem'", TextView::class.java)
        target.redeem_contaner = Utils.findRequiredViewAsType(view, R.id.redeem_contaner, "field 'redeem_contaner'", RelativeLayout::class.java)
        target.deductionitem = Utils.findRequiredViewAsType(view, R.id.deductionitem, "field 'deductionitem'", TextView::class.java)
        target.b1 = Utils.findRequiredViewAsType(view, R.id.b1, "field 'b1'", TextView::class.java)
    }

    override fun unbind() {
        // The first call finds the target and then nulls it, so any second call throws
        // IllegalStateException.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
