// Stand-in for the network layer of the vendored Fentetec Mobile SDK (source not available); written from its callers.
// Its server is the SDK's own host, devices.carnivalmobile.com (FentetecMobile.setEndpoint sets another).
package com.fentetec.mobile.sdk.internal.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import com.fentetec.mobile.sdk.HttpError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.intercept.SdkInterceptor
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/** The SDK's REST API: every path lies under `<endpoint>/fentetec/v1/`, and `key` is the backend's device id. */
class ApiClient(apiKey: String) {
    private val http = OkHttpClient.Builder().addInterceptor(SdkInterceptor(SdkHttpInterceptor(apiKey))).build()

    val service: ApiClient
        get() = this

    /** Creates the device (key null) or updates it; answers `{"device": {"id": ...}}`. */
    suspend fun saveDevice(key: String?, body: JSONObject): JSONObject =
        if (key == null) call("POST", "devices", body) else call("PUT", "devices/$key", body)

    /** The message stream: `{"messages": [...], "unread_count": n}`. */
    suspend fun fetchJson(key: String): JSONObject = call("GET", "devices/$key/messages", null)

    suspend fun getMessage(key: String, messageId: String): JSONObject = call("GET", "devices/$key/messages/$messageId", null)

    suspend fun upload(key: String, events: JSONObject) {
        call("POST", "devices/$key/events", events)
    }

    suspend fun sendImpression(key: String, payload: JSONObject) {
        call("POST", "devices/$key/impressions", payload)
    }

    suspend fun fetchVarsJson(key: String): JSONObject = call("GET", "devices/$key/vars", null)

    suspend fun uploadVars(key: String, vars: JSONObject) {
        call("POST", "devices/$key/vars", vars)
    }

    suspend fun sendPurchase(key: String, purchase: JSONObject?) {
        call("POST", "devices/$key/purchases", JSONObject().put("purchase", purchase ?: JSONObject.NULL))
    }

    suspend fun sendUri(uri: String) {
        call("POST", "links", JSONObject().put("uri", uri))
    }

    private suspend fun call(method: String, path: String, body: JSONObject?): JSONObject = withContext(Dispatchers.IO) {
        val base = endpoint ?: throw HttpError(-1, "No Fentetec Mobile endpoint set")
        val request = Request.Builder().url("${base.trimEnd('/')}/fentetec/v1/$path")
            .method(method, body?.toString()?.toRequestBody(JSON))
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                val message = runCatching { JSONObject(text).optString("error") }.getOrNull()
                throw HttpError(response.code, message?.takeIf { it.isNotEmpty() } ?: response.message)
            }
            if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** Base address of the SDK's server, without a trailing slash. */
        @Volatile
        @JvmStatic
        var endpoint: String? = "https://devices.carnivalmobile.com"
    }
}

/** Signs the SDK's requests with the app's API key (HTTP Basic, the key as user name). */
class SdkHttpInterceptor(private val apiKey: String) {
    val eventUploader: ApiClient by lazy { ApiClient(apiKey) }

    companion object {
        @JvmStatic
        fun intercept(interceptor: SdkHttpInterceptor, chain: Interceptor.Chain): Response =
            chain.proceed(
                chain.request().newBuilder()
                    .header("Authorization", Credentials.basic(interceptor.apiKey, ""))
                    .header("Accept", "application/json")
                    .build()
            )
    }
}

/** A download: an image (decoded to a Bitmap) or text; [placeholder] stands in for an image that cannot be had. */
class EventRequest(val url: String, val placeholder: Bitmap? = null, val isImage: Boolean = false)

/** Downloads message images and pages, keeping recent images in memory. */
class EventDispatcher {
    private val http = OkHttpClient()
    private val images = LruCache<String, Bitmap>(16)

    /** A Bitmap for image requests (null if it cannot be decoded), the body text otherwise. */
    suspend fun dispatch(request: EventRequest): Any? {
        if (request.isImage) images.get(request.url)?.let { return it }
        return withContext(Dispatchers.IO) {
            http.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpError(response.code, response.message)
                val body = response.body ?: return@use null
                if (request.isImage) {
                    body.bytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.also { images.put(request.url, it) }
                } else {
                    body.string()
                }
            }
        }
    }

    /** The image, or the request's placeholder when it cannot be loaded. */
    suspend fun load(request: EventRequest): Bitmap? =
        try {
            dispatch(EventRequest(request.url, request.placeholder, true)) as Bitmap?
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            null
        } ?: request.placeholder
}
