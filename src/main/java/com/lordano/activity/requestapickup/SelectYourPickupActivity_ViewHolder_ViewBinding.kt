/*
 * Fills each field of a SelectYourPickupActivity.ViewHolder by view ID from a given root view,
 * which is the class ButterKnife looks up when bind is called on that holder. All lookups happen
 * in the constructor; unbind only drops the stored holder reference.
 */
package com.lordano.activity.requestapickup

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lordano.R

class `SelectYourPickupActivity$ViewHolder_ViewBinding`(target: SelectYourPickupActivity.ViewHolder, view: View) : Unbinder {

    private var target: SelectYourPickupActivity.ViewHolder? = target

    init {

        // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.LinearVisible = Utils.findRequiredViewAsType(view, R.id.LinearVisible, "field 'LinearVisible'", LinearLayout::class.java)
        target.relative_trash = Utils.findRequiredViewAsType(view, R.id.relative_trash, "field 'relative_trash'", RelativeLayout::class.java)
        target.relative_recyclable = Utils.findRequiredViewAsType(view, R.id.relative_recyclable, "field 'relative_recyclable'", RelativeLayout::class.java)
        target.head_trash = Utils.findRequiredViewAsType(view, R.id.head_trash, "field 'head_trash'", TextView::class.java)
        target.head_recyclable = Utils.findRequiredViewAsType(view, R.id.head_recyclable, "field 'head_recyclable'", TextView::class.java)
    }

    override fun unbind() {

        // A second call throws, and the holder's view fields are not cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
