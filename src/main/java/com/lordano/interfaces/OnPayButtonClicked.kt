/*
 * Position callback; as a plain interface it needs an object expression in Kotlin.
 */
package com.lordano.interfaces

interface OnPayButtonClicked {
   fun onPayButtonClicked(position: Int)
}
