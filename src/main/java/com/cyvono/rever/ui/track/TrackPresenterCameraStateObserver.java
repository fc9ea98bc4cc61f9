/*
 * Observes Mapbox navigation camera state changes and passes each new NavigationCameraState, with
 * the presenter captured at construction, to TrackPresenter.onCameraStateChanged; the observer
 * holds no state beyond that presenter.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState;
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver;

public final class TrackPresenterCameraStateObserver implements NavigationCameraStateChangedObserver {
  public final TrackPresenter presenter;

  @Override
  public final void onNavigationCameraStateChanged(NavigationCameraState navigationCameraState) {
    TrackPresenter.onCameraStateChanged(presenter, navigationCameraState);
  }

  public TrackPresenterCameraStateObserver(TrackPresenter presenter) {
    this.presenter = presenter;
  }
}
