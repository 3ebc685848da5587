package com.lordano.activity.requestapickup

import android.view.View

/**
 * Keeps the activity so the ripple listener it creates can call back into it.
 */
internal class OnDemandClickListener(internal val activity: TrashRequestAPickupActivity) : View.OnClickListener {

    /**
     * The ripple's completion listener is set here on click, not when the view is set up.
     */
    override fun onClick(view: View) {
        // The action runs once the ripple animation has finished
        activity.viewholders.tv_on_demand_ripple.setOnRippleCompleteListener(OnDemandRippleListener(this))
    }
}
