/*
 * Passes each predictive cache controller error message to the static TrackPresenter.onCacheError;
 * it keeps no state.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.ui.maps.PredictiveCacheControllerErrorHandler;

public final class PredictiveCacheErrorHandler implements PredictiveCacheControllerErrorHandler {
  @Override
  public final void onError(String it) {
    TrackPresenter.onCacheError(it);
  }
}
