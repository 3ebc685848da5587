/*
 * Holds fixed string keys in one singleton, shared app-wide, for stored values like token and
 * coordinates.
 */
package com.lordano.util

object PreferenceKeys {
    val DEVICE_TOKEN = "Token"
    val USER = "user"
    val accountsListObject = "accountsListObject"
    val isLoggedIn = "isLoggedIn"
    val DriverLat = "driverlat"
    val DriverLong = "driverlong"
}
