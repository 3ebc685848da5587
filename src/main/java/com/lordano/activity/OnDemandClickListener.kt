/*
 * A click arms the on-demand ripple so validation and proceeding run only after its animation
 * completes, not immediately.
 */
package com.lordano.activity

import android.view.View

internal class OnDemandClickListener(activity: OnDemandRequestAPickupActivity) : View.OnClickListener {
    val activity:OnDemandRequestAPickupActivity

    init  {
        this.activity = activity
    }


    override fun onClick( view: View) {
        activity.viewholders.tv_on_demand_ripple.setOnRippleCompleteListener(OnDemandRippleListener(this))
    }
}
