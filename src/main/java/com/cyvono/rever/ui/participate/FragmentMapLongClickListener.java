/*
 * Mapbox long-press listener that sends the pressed map Point and its stored fragment to
 * ParticipateFragment.forwardMapLongClick, returning that boolean unchanged so Mapbox knows
 * whether the press was consumed.
 */
package com.cyvono.rever.ui.participate;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

public final class FragmentMapLongClickListener implements OnMapLongClickListener {
   public final ParticipateFragment fragment;

   public FragmentMapLongClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onMapLongClick(Point point) {
      return ParticipateFragment.forwardMapLongClick(this.fragment, point);
   }
}
