/*
 * PickupScheduleClickListener installs this on tv_pickup_ripple; when that ripple finishes, it
 * makes the ripple view visible, then calls PickupAndvalidateAndSchedule.
 */
package com.lordano.activity.requestapickup

import android.view.View

import com.andexert.library.RippleView

internal class PickupScheduleRippleListener(private val parent: PickupScheduleClickListener) : RippleView.OnRippleCompleteListener {
    override fun onComplete(view: RippleView) {
        parent.activity.viewholders.tv_pickup_ripple.visibility = View.VISIBLE
        parent.activity.PickupAndvalidateAndSchedule()
    }
}
