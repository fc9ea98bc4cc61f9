/*
 * Single-method callback that passes a clicked PlaceCategory to its implementer.
 */
package com.cyvono.rever.events.listeners;

import com.cyvono.rever.data.model.PlaceCategory;

public interface OnPlaceClickListener {
    void onPlaceClick(PlaceCategory place);
}
