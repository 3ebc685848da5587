// Stand-in for the RxJava entry point of the Fast Android Networking library, which no registry
// serves: only the members this app calls (api/CustomFastNetworking.kt).
package com.rxandroidnetworking;

/** Starts a request builder for one URL. */
public class RxAndroidNetworking {

    private RxAndroidNetworking() {
    }

    public static RxANRequest.GetRequestBuilder get(String url) {
        return new RxANRequest.GetRequestBuilder(url);
    }

    public static RxANRequest.PostRequestBuilder post(String url) {
        return new RxANRequest.PostRequestBuilder(url);
    }

    public static RxANRequest.PutRequestBuilder put(String url) {
        return new RxANRequest.PutRequestBuilder(url);
    }
}
