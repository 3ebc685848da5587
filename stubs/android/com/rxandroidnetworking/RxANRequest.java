// Stand-in for the RxJava request class of the Fast Android Networking library, which no registry
// serves: only the members this app calls (api/CustomFastNetworking.kt and the screens).
package com.rxandroidnetworking;

import com.androidnetworking.AndroidNetworking;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

/**
 * One HTTP request, sent with the OkHttpClient given to AndroidNetworking.initialize. The
 * observables are cold: nothing is sent until one is subscribed, and each subscription sends the
 * request once. A non-2xx answer, an I/O failure or a parse failure reaches onError; for a non-2xx
 * answer the exception is an IOException whose message carries the status code and the body.
 */
public class RxANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Headers headers;
    private final JSONObject jsonBody;

    RxANRequest(String method, String url, Headers headers, JSONObject jsonBody) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.jsonBody = jsonBody;
    }

    /** Emits the response body parsed by the parser factory (Jackson) into the given class. */
    public <T> Observable<T> getObjectObservable(final Class<T> objectClass) {
        return Observable.fromCallable(() -> AndroidNetworking.getParserFactory().parse(execute(), objectClass));
    }

    /** Emits the response body as it came. */
    public Observable<String> getStringObservable() {
        return Observable.fromCallable(this::execute);
    }

    private String execute() throws IOException {
        RequestBody body = null;
        if (jsonBody != null) {
            body = RequestBody.create(JSON, jsonBody.toString());
        } else if (!"GET".equals(method)) {
            // OkHttp needs a body for POST and PUT; without a JSON object it is empty.
            body = RequestBody.create(null, new byte[0]);
        }
        Request request = new Request.Builder().url(url).headers(headers).method(method, body).build();
        try (Response response = AndroidNetworking.getClient().newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                // A failed answer becomes an IOException here; the real library reports an ANError
                // holding the code and body.
                throw new IOException("HTTP " + response.code() + " from " + url + ": " + text);
            }
            return text;
        }
    }

    /** Builds a GET request. */
    public static class GetRequestBuilder {
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();

        GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public RxANRequest build() {
            return new RxANRequest("GET", url, headers.build(), null);
        }
    }

    /** Builds a POST request, with an optional JSON body (sent as application/json). */
    public static class PostRequestBuilder {
        private final String method;
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();
        private JSONObject jsonBody;

        PostRequestBuilder(String url) {
            this("POST", url);
        }

        PostRequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public PostRequestBuilder addHeaders(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            jsonBody = body;
            return this;
        }

        public RxANRequest build() {
            return new RxANRequest(method, url, headers.build(), jsonBody);
        }
    }

    /** Builds a PUT request; the same as a POST otherwise. */
    public static class PutRequestBuilder extends PostRequestBuilder {
        PutRequestBuilder(String url) {
            super("PUT", url);
        }
    }
}
