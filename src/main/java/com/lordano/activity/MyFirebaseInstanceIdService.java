package com.lordano.activity;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lordano.util.LocalPreference;
import com.lordano.util.PreferenceKeys;

/**
 * Reacts when the Firebase instance token changes.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // The base implementation runs before the token is read.
        super.onTokenRefresh();

        // The token itself is a credential and is not written to the log. It is kept for the
        // log-in, which sends it as device_token; there is none yet until Firebase has one.
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token != null) {
            LocalPreference.Companion.getInstance(this).putString(PreferenceKeys.INSTANCE.getDEVICE_TOKEN(), token);
        }
        // Only the event is logged, never the token value.
        Log.d("MyRefreshedToken", "Token refreshed");
    }
}
