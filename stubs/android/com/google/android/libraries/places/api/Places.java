// Stand-in for Google Places 2.x (only an incompatible 6.x is served): only the members this app
// calls.
package com.google.android.libraries.places.api;

import android.content.Context;

/** The Places entry point. The stand-in needs no API key and no client. */
public final class Places {

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
