// Stand-in for Google Maps (play-services-maps), which needs Google Play services to hand out a
// map: only the members this app calls.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The map fragment declared in layouts (android:name="com.google.android.gms.maps.SupportMapFragment").
 * Its view is a plain View; it draws nothing. It owns one GoogleMap that keeps markers, polylines,
 * camera and listeners.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /**
     * Hands the map to the callback in a message posted to the main looper, never from inside this
     * call: the screens call this in onCreate and expect onMapReady later, as with the real map.
     * Under Robolectric's paused main looper the callback runs when the looper is idled (the
     * activity controller does that after each lifecycle step).
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
