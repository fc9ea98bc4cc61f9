/*
 * Takes each selection from an RxJava stream, casts it to AccountSettings.WeatherOverlay and hands
 * it with the stored fragment to MapSettingsFragment.onWeatherOverlaySelected; a value of another
 * type fails the cast.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.AccountSettings;

import io.reactivex.functions.Consumer;

public final class MapSettingsWeatherOverlayConsumer implements Consumer {
  public final MapSettingsFragment fragment;

  @Override
  public final void accept(Object weatherOverlay) {
    MapSettingsFragment.onWeatherOverlaySelected(fragment, (AccountSettings.WeatherOverlay) weatherOverlay);
  }

  public MapSettingsWeatherOverlayConsumer(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
