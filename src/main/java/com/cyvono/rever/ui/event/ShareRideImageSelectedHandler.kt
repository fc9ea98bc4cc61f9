/*
 * Forwards the picked image uri, which may be null, to shareRideImage with the fixed label "feed".
 */
package com.cyvono.rever.ui.event

import android.net.Uri
import com.cyvono.rever.manager.ShareRideManager

internal class ShareRideImageSelectedHandler(private val manager: ShareRideManager) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        manager.shareRideImage("feed", uri)
    }
}
