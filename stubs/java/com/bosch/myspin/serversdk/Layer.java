// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * One window's content that is drawn into the head unit frame. Content laid out in phone pixels
 * needs scaling to the frame; content laid out for the head unit does not.
 */
final class Layer {
    @NonNull
    private final View content;
    private final boolean scaling;

    Layer(@NonNull View content, boolean scaling) {
        this.content = content;
        this.scaling = scaling;
    }

    @NonNull
    View getContent() {
        return content;
    }

    boolean needsScaling() {
        return scaling;
    }
}
