/*
 * Predictive cache error handler that passes each error message unchanged to logCacheError on the
 * predictive cache controller class, keeping no state.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.ui.maps.PredictiveCacheControllerErrorHandler;

// PredictiveCacheControllerErrorHandler: public void onError(String errorMessage)
public final class PredictiveCacheErrorLogger implements PredictiveCacheControllerErrorHandler {
    @Override
    public final void onError(String message) {
        NavigationFragment$predictiveCacheController$2.logCacheError(message);
    }
}
