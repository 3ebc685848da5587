/*
 * A click registers a listener so schedule validation waits for the ripple animation to finish.
 */
package com.lordano.activity

import android.view.View

internal class ScheduleClickListener(val activity: OnDemandRequestAPickupActivity) : View.OnClickListener {

   override fun onClick(view: View) {
      activity.viewholders.tv_schedule_ripple.setOnRippleCompleteListener(ScheduleRippleListener(this))
   }
}
