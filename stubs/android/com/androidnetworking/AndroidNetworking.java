// Stand-in for the Fast Android Networking library, which no registry serves: only the members
// this app calls (MainApplication), plus the two getters RxANRequest reads them back with.
package com.androidnetworking;

import android.content.Context;

import com.jacksonandroidnetworking.JacksonParserFactory;

import okhttp3.OkHttpClient;

/** Holds the OkHttp client and the parser every request made through RxAndroidNetworking uses. */
public class AndroidNetworking {

    private static OkHttpClient client;
    private static JacksonParserFactory parserFactory;

    private AndroidNetworking() {
    }

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setParserFactory(JacksonParserFactory factory) {
        parserFactory = factory;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static JacksonParserFactory getParserFactory() {
        return parserFactory;
    }
}
