/*
 * Mapbox style-loaded callback that passes its stored fragment and the freshly loaded Style to the
 * static ParticipateFragment.onStyleLoaded method for setup.
 */
package com.cyvono.rever.ui.participate;

import com.mapbox.maps.Style;

public final class FragmentStyleLoadedListener implements Style.OnStyleLoaded {
   public final ParticipateFragment fragment;

   public FragmentStyleLoadedListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onStyleLoaded(Style style) {
      ParticipateFragment.onStyleLoaded(this.fragment, style);
   }
}
