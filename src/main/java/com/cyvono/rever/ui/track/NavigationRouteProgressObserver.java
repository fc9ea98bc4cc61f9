/*
 * Observes route progress updates from the Mapbox trip session and passes each RouteProgress,
 * along with the fragment captured at construction, to NavigationFragment.onRouteProgress.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.base.trip.model.RouteProgress;
import com.mapbox.navigation.core.trip.session.RouteProgressObserver;

public final class NavigationRouteProgressObserver implements RouteProgressObserver {
  public final NavigationFragment fragment;

  @Override
  public final void onRouteProgressChanged(RouteProgress progress) {
    NavigationFragment.onRouteProgress(fragment, progress);
  }

  public NavigationRouteProgressObserver(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
