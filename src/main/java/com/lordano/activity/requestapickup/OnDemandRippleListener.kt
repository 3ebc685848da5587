/*
 * OnDemandClickListener installs this on tv_on_demand_ripple; when that ripple finishes, it calls
 * the activity's validateAndProceed.
 */
package com.lordano.activity.requestapickup

import com.andexert.library.RippleView

internal class OnDemandRippleListener(private val parent: OnDemandClickListener) : RippleView.OnRippleCompleteListener {
    override fun onComplete(view: RippleView) {
        parent.activity.validateAndProceed()
    }
}
