/*
 * Stateless StylePackLoadProgressCallback that forwards each style pack progress update to
 * OfflineMapHelper.onStylePackLoadProgress.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.StylePackLoadProgress;
import com.mapbox.maps.StylePackLoadProgressCallback;

public final class StylePackProgressCallback implements StylePackLoadProgressCallback {
    @Override public final void run(StylePackLoadProgress stylePackLoadProgress) {
        OfflineMapHelper.onStylePackLoadProgress(stylePackLoadProgress);
    }
}
