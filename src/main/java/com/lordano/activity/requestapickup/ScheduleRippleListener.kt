/*
 * ScheduleClickListener installs this on tv_schedule_ripple; once that ripple finishes, it calls
 * the activity's validateAndSchedule.
 */
package com.lordano.activity.requestapickup

import com.andexert.library.RippleView

internal class ScheduleRippleListener(private val parent: ScheduleClickListener) : RippleView.OnRippleCompleteListener {
    override fun onComplete(view: RippleView) {
        parent.activity.validateAndSchedule()
    }
}
