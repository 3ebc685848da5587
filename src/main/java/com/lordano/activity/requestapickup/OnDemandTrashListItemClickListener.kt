/*
 * Recycler item click handler whose callback does nothing for any position it gets.
 */
package com.lordano.activity.requestapickup

import com.lordano.interfaces.OnRecyclerItemClick

class OnDemandTrashListItemClickListener : OnRecyclerItemClick {

    override fun onRecyclerItemClick(position: Int) {}
}
