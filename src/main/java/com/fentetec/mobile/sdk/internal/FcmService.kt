package com.fentetec.mobile.sdk.internal

import androidx.annotation.VisibleForTesting
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fentetec.mobile.sdk.FentetecMobile

/**
 * Forwards incoming pushes and token refreshes to FentetecMobile. Tests can replace the instance
 * through the var.
 */
internal class FcmService : FirebaseMessagingService() {
    @VisibleForTesting
    internal var fentetecMobile = FentetecMobile()
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        fentetecMobile.handleNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        fentetecMobile.setDeviceToken(token)
    }
}
