package com.lordano.activity.requestapickup

import android.view.View

/**
 * Keeps the activity so the ripple listener it creates can reach its view holder.
 */
internal class PickupScheduleClickListener(internal val activity: TrashRequestAPickupActivity) : View.OnClickListener {

    /**
     * The ripple's completion listener is set here on click, not when the view is set up.
     */
    override fun onClick(view: View) {
        // The action runs once the ripple animation has finished
        activity.viewholders.tv_pickup_ripple.setOnRippleCompleteListener(PickupScheduleRippleListener(this))
    }
}
