/*
 * Loads a notification image through sendEvent within five seconds; on timeout it logs the URL and
 * returns null instead of letting the cancellation propagate.
 */
package com.fentetec.mobile.sdk.internal.api

import android.graphics.Bitmap
import com.fentetec.mobile.sdk.internal.messaging.Logger2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun fetchImageWithTimeout(imageUrl: String): Bitmap? {
    return try {
        // The 5000 ms limit covers the whole cache dispatch.
        withTimeout(5000L) {
            sendEvent(imageUrl)
        }
    } catch (e: TimeoutCancellationException) {
        Logger2.getInstance().getLogger().e("FentetecMobile", "Timeout retrieving notification image with URL: $imageUrl")
        null
    }
}
