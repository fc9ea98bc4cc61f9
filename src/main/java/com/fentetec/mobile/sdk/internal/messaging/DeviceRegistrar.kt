/*
 * Handles device registration by logging the store's device ID at debug level under the
 * FentetecMobile tag; nothing else happens.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.intent.DeviceRegistration

internal object DeviceRegistrar : DeviceRegistration<DeviceStore> {
    override suspend fun registerDevice(deviceStore: DeviceStore) {
        val logger = LoggerHolder.getLogger()
        logger.d("FentetecMobile", "Device Registered with Fentetec Mobile: ${deviceStore.getDeviceId()}")
    }
}
