package com.lordano.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

/**
 * Tells screens whether the device has a connected network before they send a request.
 */
public class NetworkMonitor {

    /**
     * Set by NetworkMonitor_MembersInjector after construction, so it must stay non-private.
     */
    @Inject
    Context context;

    @Inject
    public NetworkMonitor() {
    }

    /**
     * True when the active network is connected; false when there is none.
     */
    public boolean isConnected() {
        // context is null until it is injected, so calling this on a bare instance throws
        // NullPointerException.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
