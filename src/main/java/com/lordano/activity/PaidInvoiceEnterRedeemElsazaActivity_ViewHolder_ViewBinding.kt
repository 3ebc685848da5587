/*
 * Fills each view field of PaidInvoiceEnterRedeemElsazaActivity.ViewHolder by finding its id in
 * the source view and checking its class. All lookups run in the constructor, so a missing id or a
 * view of the wrong type fails at bind time rather than on first use. unbind only drops the stored
 * target reference and leaves the holder's own fields set.
 */
package com.lordano.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lordano.R

// ButterKnife finds this binding by the binary name of the ViewHolder class plus "_ViewBinding".
class `PaidInvoiceEnterRedeemElsazaActivity$ViewHolder_ViewBinding`(
    target: PaidInvoiceEnterRedeemElsazaActivity.ViewHolder,
    source: View
) : Unbinder {

    /**
     * Nullable so that unbind can clear it; null marks the binding as already released.
     */
    private var target: PaidInvoiceEnterRedeemElsazaActivity.ViewHolder? = target

    init {
        // The quoted text names the field in the failure message, so a missing R.id.paymentlist is
        // reported as field 'paymentlist'.
        target.paymentlist = Utils.findRequiredViewAsType(source, R.id.paymentlist, "field 'paymentlist'",
            RecyclerView::class.java)
        target.tv_no_item_view_found = Utils.findRequiredViewAsType(source, R.id.tv_no_item_view_found,
            "field 'tv_no_item_view_found'", TextView::class.java)
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView::class.java)
        target.duedate = Utils.findRequiredViewAsType(source, R.id.duedate, "field 'duedate'", TextView::class.java)
        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView::class.java)
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView::class.java)
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView::class.java)
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView::class.java)
        target.subtotalitem = Utils.findRequiredViewAsType(source, R.id.subtotalitem, "field 'subtotalitem'",
            TextView::class.java)
        target.discountitem = Utils.findRequiredViewAsType(source, R.id.discountitem, "field 'discountitem'",
            TextView::class.java)
        target.totalitem = Utils.findRequiredViewAsType(source, R.id.totalitem, "field 'totalitem'", TextView::class.java)
        target.tv_not_found_layout = Utils.findRequiredViewAsType(source, R.id.tv_not_found_layout, "field 'tv_not_found_layout'",
            TextView::class.java)
        target.linear_container = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linear_container'",
            LinearLayout::class.java)
    }

    override fun unbind() {
        // A second call throws IllegalStateException; the first call only nulls target, and the
        // views stay referenced by the holder itself.
        if (target == null) throw IllegalStateException("Bindings already cleared.")

        target = null
    }
}
