/*
 * Runs when a Mapbox map style finishes loading and calls NavigationFragment.onMapStyleLoaded with
 * the stored view first, then the stored fragment, then the loaded Style.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

import com.mapbox.maps.Style;

public final class NavigationStyleLoadedListener implements Style.OnStyleLoaded {
  public final View view;
  public final NavigationFragment fragment;

  @Override
  public final void onStyleLoaded(Style it) {
    NavigationFragment.onMapStyleLoaded(view, fragment, it);
  }

  public NavigationStyleLoadedListener(View view, NavigationFragment fragment) {
    this.view = view;
    this.fragment = fragment;
  }
}
