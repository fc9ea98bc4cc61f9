/*
 * Mapbox query features callback that passes the stored presenter, the stored Kotlin Function1 and
 * the Expected query result, in that order, to TrackPresenter.onFeaturesQueried whenever the query
 * completes.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterQueryFeaturesCallback implements QueryFeaturesCallback {
  public final TrackPresenter presenter;
  public final Function1 callback;

  @Override
  public final void run(Expected it) {
    TrackPresenter.onFeaturesQueried(presenter, callback, it);
  }

  public TrackPresenterQueryFeaturesCallback(TrackPresenter presenter, Function1 callback) {
    this.presenter = presenter;
    this.callback = callback;
  }
}
