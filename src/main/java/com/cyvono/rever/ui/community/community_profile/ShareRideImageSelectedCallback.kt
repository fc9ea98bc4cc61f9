/*
 * Shares the chosen image through ShareRideManager under the source "feed"; the uri is passed on
 * even when it is null.
 */
package com.cyvono.rever.ui.community.community_profile

import android.net.Uri
import com.cyvono.rever.manager.ShareRideManager

class ShareRideImageSelectedCallback(private val manager: ShareRideManager) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        manager.shareRideImage("feed", uri)
    }
}
