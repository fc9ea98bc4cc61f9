/*
 * Listens for position changes of the Mapbox location indicator and forwards each new Point,
 * together with the fragment captured at construction, to
 * NavigationFragment.onIndicatorPositionChanged.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;

public final class NavigationIndicatorPositionListener implements OnIndicatorPositionChangedListener {
  public final NavigationFragment fragment;

  @Override
  public final void onIndicatorPositionChanged(Point it) {
    NavigationFragment.onIndicatorPositionChanged(fragment, it);
  }

  public NavigationIndicatorPositionListener(NavigationFragment fragment) {
    this.fragment = fragment;
  }
}
