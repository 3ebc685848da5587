package com.elsaza.driver.directions;

import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Receives the result of a DirectionTask on the main thread.
 */
public interface IDirectionRoute {

    /**
     * @param polylineOptions the route's line, or null when no route was found
     * @param distance        the route's length in metres, 0 when no route was found
     * @param duration        the route's travel time in seconds, 0 when no route was found
     */
    void onRouteReady(PolylineOptions polylineOptions, int distance, int duration);
}
