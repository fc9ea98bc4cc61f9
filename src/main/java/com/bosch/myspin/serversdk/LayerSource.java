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
