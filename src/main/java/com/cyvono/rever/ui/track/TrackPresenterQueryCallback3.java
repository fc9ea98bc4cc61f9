/*
 * Adapts a Kotlin function to Mapbox's QueryFeaturesCallback: each query result arrives as an
 * Expected value and is handed, with that function, to TrackPresenter.invokeQueryFeaturesCallback.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterQueryCallback3 implements QueryFeaturesCallback {
   public final Function1 callback;

   public TrackPresenterQueryCallback3(Function1 callback) {
      this.callback = callback;
   }

   public final void run(Expected expected) {
      TrackPresenter.invokeQueryFeaturesCallback(this.callback, expected);
   }
}
