/*
 * Answers the weather overlay adapter's cannotClick query with whatever boolean
 * MapSettingsFragment.cannotClickWeatherOverlay returns for the fragment captured at construction.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.adapter.WeatherOverlayRVAdapter;

public final class MapSettingsCannotClickMaster implements WeatherOverlayRVAdapter.ClickMaster {
  public final MapSettingsFragment fragment;

  @Override
  public final boolean cannotClick() {
    return MapSettingsFragment.cannotClickWeatherOverlay(fragment);
  }

  public MapSettingsCannotClickMaster(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
