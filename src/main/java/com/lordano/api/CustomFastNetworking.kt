/*
 * Builds GET, POST and PUT requests through RxAndroidNetworking, each prefixing apiUrl with the
 * build's base URL. An empty-string argument means "leave this header out", so callers without a
 * token pass "" rather than a placeholder. POST and PUT also take an optional JSON body and a
 * content type. Each method returns the built request for the caller to execute and observe.
 */
package com.lordano.api

import com.lordano.BuildConfig
import com.lordano.util.Constant
import com.rxandroidnetworking.RxANRequest
import com.rxandroidnetworking.RxAndroidNetworking
import org.json.JSONObject

/**
 * Builds Rx requests against the API base BuildConfig.BASE_URL; apiUrl is appended as-is, so it
 * must not start with a slash and should carry any query string itself.
 */
object CustomFastNetworking {

    fun callgetApi(sessionToken: String, accessToken: String, apiUrl: String): RxANRequest {
        val builder: RxANRequest.GetRequestBuilder = RxAndroidNetworking.get(BuildConfig.BASE_URL + apiUrl)
        // The check is on exact emptiness, so a blank value such as " " is still sent as a header.
        if (accessToken != "") {
            builder.addHeaders(Constant.accessToken, accessToken)
        }
        if (sessionToken != "") {
            // The session token travels under the Constant.authorization header name, separate
            // from the access-token header.
            builder.addHeaders(Constant.authorization, sessionToken)
        }
        return builder.build()
    }

    fun callPostApi(
            sessionToken: String,
            accessToken: String,
            contentType: String,
            apiUrl: String,
            jsonObject: JSONObject?
    ): RxANRequest {
        val builder: RxANRequest.PostRequestBuilder =
            RxAndroidNetworking.post(BuildConfig.BASE_URL + apiUrl)
        if (sessionToken != "") {
            builder.addHeaders(Constant.authorization, sessionToken)
        }
        if (accessToken != "") {
            builder.addHeaders(Constant.accessToken, accessToken)
        }
        if (contentType != "") {
            // The content type is sent under the Constant.contentTYpeJson header name; passing ""
            // adds no explicit header here.
            builder.addHeaders(Constant.contentTYpeJson, contentType)
        }
        // A null jsonObject yields a request with no body rather than an empty JSON object.
        jsonObject?.let {
            builder.addJSONObjectBody(jsonObject)
        }
        return builder.build()
    }

    fun callPutApi(
            sessionToken: String,
            accessToken: String,
            contentType: String,
            apiUrl: String,
            jsonObject: JSONObject?
    ): RxANRequest {
        val builder: RxANRequest.PutRequestBuilder =
            RxAndroidNetworking.put(BuildConfig.BASE_URL + apiUrl)
        if (sessionToken != "") {
            builder.addHeaders(Constant.authorization, sessionToken)
        }
        if (accessToken != "") {
            builder.addHeaders(Constant.accessToken, accessToken)
        }
        if (contentType != "") {
            builder.addHeaders(Constant.contentTYpeJson, contentType)
        }
        // As in callPostApi, a null body leaves the PUT request without a body.
        jsonObject?.let {
            builder.addJSONObjectBody(jsonObject)
        }
        return builder.build()
    }

}
