/*
 * Mapbox feature-query callback that takes the Expected result, holding either an error or the
 * queried features, and hands it with its fragment to ParticipateFragment.handleMarkerQueryResult.
 */
package com.cyvono.rever.ui.participate;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

public final class FragmentQueryFeaturesCallback implements QueryFeaturesCallback {
   public final ParticipateFragment fragment;

   public FragmentQueryFeaturesCallback(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run(Expected expected) {
      ParticipateFragment.handleMarkerQueryResult(this.fragment, expected);
   }
}
