package com.lordano.util

import android.util.Base64

/**
 * Base64 of the string's UTF-8 bytes without line breaks, as the Basic Authorization header needs.
 */
fun String.encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
