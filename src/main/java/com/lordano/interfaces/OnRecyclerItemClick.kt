/*
 * Fun interface taking a position, so a Kotlin lambda can implement it.
 */
package com.lordano.interfaces

fun interface OnRecyclerItemClick {
   fun onRecyclerItemClick(position:Int)
}
