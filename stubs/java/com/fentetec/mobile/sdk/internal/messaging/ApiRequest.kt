// Stand-in for the request base of the vendored Fentetec Mobile SDK (source not available); written from its subclasses.
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.network.SdkHttpInterceptor
import com.fentetec.mobile.sdk.model.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * One call to the SDK's backend. A subclass overrides [execute], or one of the steps the default [execute] runs:
 * [fetchMessages], which in turn runs [sendEvents]. Requests are keyed by the backend's device id, which the first
 * request obtains by registering the device.
 */
internal abstract class ApiRequest {
    open suspend fun execute(): Any? = fetchMessages()

    open suspend fun fetchMessages(): List<Message> {
        sendEvents()
        return emptyList()
    }

    open suspend fun sendEvents(): Unit = throw UnsupportedOperationException(javaClass.simpleName)

    fun deviceStore(): DeviceStore = DeviceStore.INSTANCE.get() ?: DeviceStore().activate()

    fun getDeviceStore(): DeviceStore = deviceStore()

    suspend fun requestKey(): String = deviceKey()

    suspend fun getRequestKey(): String = deviceKey()

    suspend fun fetchUserId(): String = deviceKey()

    suspend fun getToken(): String = deviceKey()

    suspend fun getDeviceId(): String = deviceKey()

    suspend fun post(deviceStore: DeviceStore, json: JSONObject?): String = send(deviceStore, json)

    /** Sends [json] as the device update, or the whole device state when it is null; gives the device id. */
    suspend fun send(deviceStore: DeviceStore, json: JSONObject?): String {
        val key = deviceKey()
        // One update at a time, each with the state read under the lock, so an older state never lands last.
        updates.withLock {
            EventServiceLocator.getApiClient().saveDevice(key, json ?: JSONObject().put("device", fullDevice(deviceStore)))
        }
        return key
    }

    companion object {
        var client: ApiClient? = null
        var cachedClient: SdkHttpInterceptor? = null

        /** The device id last read or registered. */
        @Volatile
        var lastDeviceId: String? = null

        private val registration = Mutex()

        private val updates = Mutex()

        /** The stored device id; without one, the device is registered with the backend first. */
        suspend fun deviceKey(): String = registration.withLock {
            DeviceStore.getDeviceId()?.takeIf { it.isNotEmpty() }?.let {
                lastDeviceId = it
                return@withLock it
            }
            val store = DeviceStore.INSTANCE.get() ?: DeviceStore().activate()
            val answer = EventServiceLocator.getApiClient().saveDevice(null, JSONObject().put("device", fullDevice(store)))
            val id = answer.getJSONObject("device").getString("id")
            store.saveDeviceId(id)
            lastDeviceId = id
            DeviceRegistrar.registerDevice(store)
            id
        }

        suspend fun fullDevice(store: DeviceStore): JSONObject {
            val device = FentetecMobileCore.instance.deviceInfo?.toJson() ?: JSONObject()
            val attributes = JSONObject()
            synchronized(store.attributes) {
                for ((key, attribute) in store.attributes) attributes.put(key, attribute?.toJson() ?: JSONObject.NULL)
            }
            return device
                .put("token", DeviceStore.getToken() ?: JSONObject.NULL)
                .put("notifications_allowed", DeviceStore.notificationsAllowed())
                .put("user_id", store.appKey.get() ?: JSONObject.NULL)
                .put("user_email", store.pushToken.get() ?: JSONObject.NULL)
                .put("attributes", attributes)
                .putOpt("wrapper_name", store.wrapperName.get())
                .putOpt("wrapper_version", store.wrapperVersion.get())
        }
    }
}

/** Sends an impression or click payload. */
internal class FollowDoOnSubscribe(private val payload: JSONObject) : ApiRequest() {
    override suspend fun execute() {
        EventServiceLocator.getApiClient().sendImpression(deviceKey(), payload)
    }
}
