// Stand-in for Google Maps (play-services-maps), which needs Google Play services to hand out a
// map: only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: a target and, when given, a zoom. Made by CameraUpdateFactory. */
public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
