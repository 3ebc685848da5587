/*
 * Declares a private extension property on Void whose getter returns Unit.
 */
package com.lordano.dialog

private val Void.setOnRippleCompleteListener: Unit
    get() = Unit
