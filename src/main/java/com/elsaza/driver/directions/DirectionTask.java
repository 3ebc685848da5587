package com.elsaza.driver.directions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lordano.BuildConfig;
import com.lordano.util.Constant;
import com.lordano.util.StringExtensionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a route between two points from the API's directions endpoint off the main thread and
 * hands it to an IDirectionRoute on the main thread.
 */
public class DirectionTask {

    private final IDirectionRoute directionRoute;

    /**
     * Both results are posted here, so onRouteReady always runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DirectionTask(IDirectionRoute directionRoute) {
        this.directionRoute = directionRoute;
    }

    /**
     * The directions request for the two points, e.g.
     * BASE_URL + "directions/json?origin=22.5726,88.3639&destination=22.5216,88.2701".
     */
    public static String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Coordinates use Double.toString, so a very small value is written in exponent form, e.g.
        // 1.0E-4.
        return BuildConfig.BASE_URL + "directions/json?origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + dest.latitude + "," + dest.longitude;
    }

    /**
     * Reads routes[0] of the reply: its overview_polyline.points (an encoded polyline) becomes the
     * line, and its legs' distance.value and duration.value are summed. A failed request or a reply
     * without a route gives onRouteReady(null, 0, 0).
     */
    public void execute(final String url) {
        // Each call starts its own thread and nothing cancels it, so two quick calls both report,
        // in whichever order they finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty routes array makes getJSONObject(0) throw JSONException, which ends
                    // in the null result below.
                    JSONObject route = new JSONObject(download(url)).getJSONArray("routes").getJSONObject(0);
                    JSONArray legs = route.getJSONArray("legs");
                    int distance = 0;
                    int duration = 0;
                    for (int i = 0; i < legs.length(); i++) {
                        JSONObject leg = legs.getJSONObject(i);
                        // Summed over all legs: legs of 1200 m and 800 m give 2000, and 300 s and
                        // 240 s give 540.
                        distance += leg.getJSONObject("distance").getInt("value");
                        duration += leg.getJSONObject("duration").getInt("value");
                    }
                    List<LatLng> points = decodePolyline(route.getJSONObject("overview_polyline").getString("points"));
                    final PolylineOptions polylineOptions = new PolylineOptions().addAll(points);
                    final int routeDistance = distance;
                    final int routeDuration = duration;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            directionRoute.onRouteReady(polylineOptions, routeDistance, routeDuration);
                        }
                    });
                } catch (IOException | JSONException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            directionRoute.onRouteReady(null, 0, 0);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * GETs the URL with the app's Basic Authorization header and returns the body; an HTTP error
     * status throws an IOException.
     */
    private static String download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The header name and the Basic prefix come from Constant; the value is Base64 of
            // userName:password.
            connection.setRequestProperty(Constant.INSTANCE.getAuthorization(), Constant.INSTANCE.getBasic()
                    + StringExtensionsKt.encode(Constant.INSTANCE.getUserName() + ":" + Constant.INSTANCE.getPassword()));
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line ends and none are added back; JSON parsing does not
                    // need them.
                    body.append(line);
                }
            }
            return body.toString();
        } finally {
            // Runs on success and on failure alike, so the connection is released whichever way
            // the read ends.
            connection.disconnect();
        }
    }

    /**
     * Decodes an encoded polyline: each coordinate is a zig-zag signed delta in 1e-5 degrees,
     * written as 5-bit chunks offset by 63, low chunk first, with 0x20 marking that more follow.
     */
    private static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        // Each pass reads one latitude and then one longitude; a string that ends mid-value throws
        // StringIndexOutOfBoundsException.
        while (index < encoded.length()) {
            int chunk;
            int shift = 0;
            int result = 0;
            do {
                // Each character stands for its code minus 63: '_' (95) gives 32, a chunk of value
                // 0 with more chunks to follow.
                chunk = encoded.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 0x20);
            // Undoes the zig-zag: result 3 (odd) gives ~1 = -2, result 4 gives 2, and the delta is
            // added to the running total.
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            shift = 0;
            result = 0;
            do {
                chunk = encoded.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            // Totals are in 1e-5 degrees, so a total of 3850000 becomes 38.5.
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }
}
