/*
 * Creates the shared core instance on first use, then dispatches an image request for the URL
 * through its cache.
 */
package com.fentetec.mobile.sdk.internal.api

import android.graphics.Bitmap
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import com.fentetec.mobile.sdk.internal.network.EventRequest

internal suspend fun sendEvent(url: String): Bitmap? {
    if (FentetecMobileCore.instance == null) {
        FentetecMobileCore.instance = FentetecMobileCore()
    }

    // A non-null result that is not a Bitmap makes this cast throw.
    return FentetecMobileCore.instance!!.cache.dispatch(EventRequest(url = url, isImage = true)) as Bitmap?
}
