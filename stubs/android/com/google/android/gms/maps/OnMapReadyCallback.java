// Stand-in for Google Maps (play-services-maps), which needs Google Play services to hand out a
// map: only the members this app calls.
package com.google.android.gms.maps;

/** Receives the map from SupportMapFragment.getMapAsync. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
