/*
 * Callback for a finished settings check that, in debug builds only, logs success at error level
 * through the core logger.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.intent.IntentFilterEvent

internal object SettingsCheckCallback : IntentFilterEvent<Unit> {

    override suspend fun onSettingsChecked(value: Unit) {
        if (BuildConfig.DEBUG) FentetecMobileCore.instance.logger.e(NotificationStore.TAG, "Notification Settings Check Success")
    }

}
