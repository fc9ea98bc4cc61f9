// Stand-in for the Freshchat SDK's com.freshchat.consumer.sdk.FreshchatImageLoaderRequest (chat SDK not served by the
// registry): an image the chat screens want loaded, and the size to decode it at.
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatImageLoaderRequest {
    private final Uri uri;
    private final int targetWidth;
    private final int targetHeight;

    public FreshchatImageLoaderRequest(Uri uri, int targetWidth, int targetHeight) {
        this.uri = uri;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    public Uri getUri() {
        return uri;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }
}
