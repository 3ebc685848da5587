package com.lordano.interfaces

/**
 * Callback for a confirmation step; the method name is kept as it stands.
 */
interface OnConfirmationDone {
    fun OnConfirmationSuccessFullyDone()
}
