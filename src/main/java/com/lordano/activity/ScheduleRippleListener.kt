package com.lordano.activity

import com.andexert.library.RippleView

// Validates and schedules once the schedule ripple animation has finished.
internal class ScheduleRippleListener(private val clickListener: ScheduleClickListener) : RippleView.OnRippleCompleteListener {

   /**
    * Reaches the activity through the click listener that created this listener, with no reference
    * of its own.
    */
   override fun onComplete(view: RippleView) {
      clickListener.activity.validateAndSchedule()
   }
}
