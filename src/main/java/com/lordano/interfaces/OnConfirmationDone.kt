/*
 * Single-method fun interface, so Kotlin callers can pass a lambda.
 */
package com.lordano.interfaces

fun interface OnConfirmationDone {
    fun OnConfirmationSuccessFullyDone()
}
