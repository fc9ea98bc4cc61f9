/*
 * Mapbox map click listener that forwards each tapped Point, with its stored ParticipateFragment,
 * to ParticipateFragment.forwardMapClick and returns that method's boolean result unchanged.
 */
package com.cyvono.rever.ui.participate;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class ParticipateMapClickListener
implements OnMapClickListener {
    public final ParticipateFragment fragment;

    public ParticipateMapClickListener(ParticipateFragment participateFragment) {
        this.fragment = participateFragment;
    }

    @Override
    public final boolean onMapClick(Point point) {
        return ParticipateFragment.forwardMapClick(this.fragment, point);
    }
}
