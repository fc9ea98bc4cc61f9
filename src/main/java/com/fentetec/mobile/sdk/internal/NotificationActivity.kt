package com.fentetec.mobile.sdk.internal

import android.app.Activity
import android.os.Bundle
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore

internal class NotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the shared core on first use. If the core has no receiver, the intent is
        // ignored.
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        core.receiver?.handleIntent(intent)
        // Only a trampoline for the tap: what the notification opens has been started by now.
        finish()
    }
}
