package com.lordano.activity

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdate

private fun Fragment.animateCamera(newLatLng: CameraUpdate) {

}
