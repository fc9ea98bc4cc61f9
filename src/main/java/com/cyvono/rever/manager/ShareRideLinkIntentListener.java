/*
 * ShareUtils.SelectShareIntentHandlerListener that passes the chosen ShareIntentHandler, the
 * captured manager and the string to ShareRideManager.onLinkIntentHandlerSelected.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.enums.ShareIntentHandler;
import com.cyvono.rever.utils.ShareUtils;

public final class ShareRideLinkIntentListener implements ShareUtils.SelectShareIntentHandlerListener {
    public final ShareRideManager manager;
    /**
     * This is fixed at construction, so every selection uses the same string.
     */
    public final String text;

    public ShareRideLinkIntentListener(ShareRideManager shareRideManager, String text) {
        this.manager = shareRideManager;
        this.text = text;
    }

    @Override
    public final void onShareIntentHandlerSelected(ShareIntentHandler shareIntentHandler) {
        ShareRideManager.onLinkIntentHandlerSelected(this.manager, this.text, shareIntentHandler);
    }
}
