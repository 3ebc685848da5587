/*
 * Recycler item click handler that ignores every position, so clicks have no effect.
 */
package com.lordano.activity.requestapickup

import com.lordano.interfaces.OnRecyclerItemClick

class OnDemandItemClickListener : OnRecyclerItemClick {
    override fun onRecyclerItemClick(position: Int) {}
}
