/*
 * On each token refresh, creates the shared FentetecMobileCore instance if none exists yet and
 * writes a debug line through its logger; the input is ignored.
 */
package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.internal.intent.DeviceRegistration
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore

internal object FcmTokenRefreshListener :
    DeviceRegistration<Unit> {
    override suspend fun onReceive(input: Unit?) {
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        core.logger.d("FentetecMobile", "FCM Token Refreshed")
    }
}
