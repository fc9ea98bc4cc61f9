/*
 * Takes each selection from an RxJava stream, casts it to PoiOverlayRVAdapter.PoiOverlay and hands
 * it with the stored fragment to MapSettingsFragment.onPoiOverlaySelected; any other type fails
 * the cast.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.adapter.PoiOverlayRVAdapter;

import io.reactivex.functions.Consumer;

public final class MapSettingsPoiOverlayConsumer implements Consumer {
  public final MapSettingsFragment fragment;

  @Override
  public final void accept(Object poiOverlay) {
    MapSettingsFragment.onPoiOverlaySelected(fragment, (PoiOverlayRVAdapter.PoiOverlay) poiOverlay);
  }

  public MapSettingsPoiOverlayConsumer(MapSettingsFragment fragment) {
    this.fragment = fragment;
  }
}
