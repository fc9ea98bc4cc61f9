/*
 * Answers the POI overlay adapter's cannotClick query with the boolean that
 * MapSettingsFragment.cannotClickPoiOverlay returns for the fragment captured at construction.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.adapter.PoiOverlayRVAdapter;

public final class MapSettingsPoiClickMaster implements PoiOverlayRVAdapter.ClickMaster {
  public final MapSettingsFragment fragment;

  @Override
  public final boolean cannotClick() {
    return MapSettingsFragment.cannotClickPoiOverlay(fragment);
  }

  public MapSettingsPoiClickMaster(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
