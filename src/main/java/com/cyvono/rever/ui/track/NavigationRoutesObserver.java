/*
 * Observes route changes in the Mapbox directions session and hands each RoutesUpdatedResult,
 * together with the fragment captured at construction, to NavigationFragment.onRoutesUpdated.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.core.directions.session.RoutesObserver;
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult;

public final class NavigationRoutesObserver implements RoutesObserver {
  public final NavigationFragment fragment;

  @Override
  public final void onRoutesChanged(RoutesUpdatedResult result) {
    NavigationFragment.onRoutesUpdated(fragment, result);
  }

  public NavigationRoutesObserver(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
