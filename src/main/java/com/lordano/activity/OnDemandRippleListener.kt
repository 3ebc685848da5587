package com.lordano.activity

import com.andexert.library.RippleView

// Validates and proceeds once the on-demand ripple animation has finished.
internal class OnDemandRippleListener(private val clickListener: OnDemandClickListener) : RippleView.OnRippleCompleteListener {

   /**
    * Runs after the animation, so validateAndProceed sees the activity state at that moment, not
    * at click time.
    */
   override fun onComplete(view: RippleView) {
      clickListener.activity.validateAndProceed()
   }
}
