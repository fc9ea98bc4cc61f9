/*
 * Single-method callback that passes a clicked PlaceData to its implementer.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.PlaceData;

public interface OnPlaceDataClickListener {
    void onPlaceClick(PlaceData place);
}
