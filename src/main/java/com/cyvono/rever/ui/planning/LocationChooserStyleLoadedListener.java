/*
 * Map style callback that, once the style finishes loading, hands the loaded Style and the
 * captured activity to the static onInitMap.
 */
package com.cyvono.rever.ui.planning;

import com.mapbox.maps.Style;

public final class LocationChooserStyleLoadedListener implements Style.OnStyleLoaded {
   public final LocationChooserActivity activity;

   public LocationChooserStyleLoadedListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStyleLoaded(Style style) {
      LocationChooserActivity.onInitMap(activity, style);
   }
}
