/*
 * Stateless Mapbox StylePackCallback that passes the Expected result of a style pack request
 * straight to OfflineMapHelper.onStylePackResult.
 */
package com.cyvono.rever.manager;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.StylePackCallback;

public final class OfflineStylePackCallback implements StylePackCallback {
    @Override public final void run(Expected expected) {
        OfflineMapHelper.onStylePackResult(expected);
    }
}
