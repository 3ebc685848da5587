/*
 * Assigns the ripple button of a TrashPickupAddedSuccessfullyActivity.ViewHolderSuccess by ID at
 * construction, failing if it is missing or not a RippleView. unbind drops the stored holder and
 * throws if called twice.
 */
package com.lordano.activity.requestapickup

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.andexert.library.RippleView
import com.lordano.R

class `TrashPickupAddedSuccessfullyActivity$ViewHolderSuccess_ViewBinding`(target: TrashPickupAddedSuccessfullyActivity.ViewHolderSuccess, view: View) : Unbinder {

    private var target: TrashPickupAddedSuccessfullyActivity.ViewHolderSuccess? = target

    init {

        target.tv_home_ripple = Utils.findRequiredViewAsType(view, R.id.tv_home_ripple, "field 'tv_home_ripple'", RippleView::class.java)
    }

    override fun unbind() {

        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
