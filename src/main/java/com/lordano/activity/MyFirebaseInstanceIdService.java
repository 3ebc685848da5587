package com.lordano.activity;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Reacts when the Firebase instance token changes.
 */
public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // The base implementation runs before the token is read.
        super.onTokenRefresh();

        // The token itself is a credential and is not written to the log
        FirebaseInstanceId.getInstance().getToken();
        // Only the event is logged, never the token value.
        Log.d("MyRefreshedToken", "Token refreshed");
    }
}
