/*
 * Looks up the expandable-list ripple button and the ExpandableListView by id in the source view
 * and stores them in the ViewHolder, failing if either is missing or of another type. unbind nulls
 * both fields and the stored target.
 */
package com.lordano.activity

import android.view.View
import android.widget.ExpandableListView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.andexert.library.RippleView
import com.lordano.R

class `CommercialSelectIndustryActivity$ViewHolder_ViewBinding`(target: CommercialSelectIndustryActivity.ViewHolder, source: View) : Unbinder {

    private var target: CommercialSelectIndustryActivity.ViewHolder? = null

    init {
        this.target=target



        target.tv_expandable_ripple = Utils.findRequiredViewAsType(source, R.id.tv_expandable_ripple, "field 'tv_expandable_ripple'", RippleView::class.java)
        target.lvExp = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'lvExp'", ExpandableListView::class.java)
    }

    override fun unbind() {
        // Because target is nulled below, a second unbind call throws here.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.tv_expandable_ripple = null
        target.lvExp = null


    }
}
