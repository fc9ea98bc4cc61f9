// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Supplies the layers of the head unit frame, bottom first, and tells when they were redrawn.
 */
interface LayerSource {
    List<Layer> getLayers();

    @Nullable
    Layer getAboveLayer();

    void addOnDrawListener(ViewTreeObserver.OnDrawListener listener);
}
