/*
 * Binds the nested ViewHolder's ripple view by id when constructed, and keeps a reference to the
 * holder that unbind clears once.
 */
package com.lordano.activity

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.andexert.library.RippleView
import com.lordano.R

// ButterKnife finds this class by the nested ViewHolder's binary name plus "_ViewBinding"
class `LeaveAComplimentThankyou$ViewHolder_ViewBinding`(target: LeaveAComplimentThankyou.ViewHolder, view: View) : Unbinder {
    private var target: com.lordano.activity.LeaveAComplimentThankyou.ViewHolder? = null

    init {
        this.target = target
        // findRequiredViewAsType throws if the id is absent from the view or is not a RippleView,
        // so a broken layout fails here.
        target.tv_leave_a_compliment_thankyou_ripple = Utils.findRequiredViewAsType(view, R.id.tv_leave_a_compliment_thankyou_ripple, "field 'tv_leave_a_compliment_thankyou_ripple'", RippleView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target null and throws; the holder's field itself stays assigned.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

    }
}
