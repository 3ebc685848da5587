/*
 * Looks up the ripple view by id in the source view and stores it in the ViewHolder field, failing
 * if it is missing or of another type. unbind nulls that field and the stored target.
 */
package com.lordano.activity

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.andexert.library.RippleView
import com.lordano.R

class `ChangePasswordSuccessfullActivity$ViewHolder_ViewBinding`(target: ChangePasswordSuccessfullActivity.ViewHolder?, source: View?) : Unbinder {

    private var target: ChangePasswordSuccessfullActivity.ViewHolder? = null

    init {
        this.target = target

        target!!.tv_contactus_successfully_submitted_ripple = Utils.findRequiredViewAsType(source, R.id.tv_contactus_successfully_submitted_ripple, "field 'tv_contactus_successfully_submitted_ripple'", RippleView::class.java)

    }

    override fun unbind() {
        // Because target is nulled below, a second unbind call throws here.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.tv_contactus_successfully_submitted_ripple = null


    }
}
