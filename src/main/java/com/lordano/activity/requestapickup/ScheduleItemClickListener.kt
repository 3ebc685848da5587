/*
 * Recycler item click handler with an empty body, so clicks do nothing.
 */
package com.lordano.activity.requestapickup

import com.lordano.interfaces.OnRecyclerItemClick

class ScheduleItemClickListener : OnRecyclerItemClick {
    override fun onRecyclerItemClick(position: Int) {}
}
