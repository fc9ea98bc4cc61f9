package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.network.EventRequest

/**
 * Loads the image at [imageUrl] into this view's thumbnail, then makes the view visible.
 */
internal suspend fun MessageView.loadThumbnail(imageUrl: String) {
    if (FentetecMobileCore.instance == null) {
        FentetecMobileCore.instance = FentetecMobileCore()
    }
    val core = FentetecMobileCore.instance!!
    thumbnail = core.cache.load(EventRequest(imageUrl, placeholder))
    // Only reached after the load returns; if it throws, the view stays hidden.
    visible = true
}
