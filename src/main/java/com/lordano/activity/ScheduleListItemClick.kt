package com.lordano.activity

import com.lordano.interfaces.OnRecyclerItemClick

/**
 * Constructor is internal, so only this module creates instances.
 */
class ScheduleListItemClick internal constructor() : OnRecyclerItemClick {
   // Item clicks need no handling here.
   override fun onRecyclerItemClick(position: Int) {
   }
}
