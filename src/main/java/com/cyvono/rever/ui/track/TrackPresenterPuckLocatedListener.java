/*
 * Receives the boolean result of a Mapbox puck-located-at-point query and passes it, with the
 * presenter captured at construction, to TrackPresenter.onPuckLocatedResult.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener;

public final class TrackPresenterPuckLocatedListener implements PuckLocatedAtPointListener {
  public final TrackPresenter presenter;

  @Override
  public final void onResult(boolean isInside) {
    TrackPresenter.onPuckLocatedResult(presenter, isInside);
  }

  public TrackPresenterPuckLocatedListener(TrackPresenter presenter) {
    this.presenter = presenter;
  }
}
