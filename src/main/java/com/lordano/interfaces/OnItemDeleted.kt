/*
 * Position callback; not a fun interface, so Kotlin lambdas cannot implement it.
 */
package com.lordano.interfaces

interface OnItemDeleted {
    fun onItemDeleted(position:Int)
}
