// Stand-in for Google Maps (play-services-maps), which needs Google Play services to hand out a
// map: only the members this app calls.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on the map; remove() takes it off. */
public final class Polyline {

    private final List<LatLng> points;
    private final List<Polyline> owner;

    public Polyline(List<LatLng> points, List<Polyline> owner) {
        this.points = new ArrayList<>(points);
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        owner.remove(this);
    }
}
