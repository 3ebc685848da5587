// Stand-in for Google Maps (play-services-maps), which needs Google Play services to hand out a
// map: only the members this app calls.
package com.google.android.gms.maps;

/** A camera move, made by CameraUpdateFactory; the stand-in map draws nothing, so it holds nothing. */
public final class CameraUpdate {

    CameraUpdate() {
    }
}
