/*
 * Single-method callback that passes a photo item's URL string to its implementer.
 */
package com.cyvono.rever.events.listeners;

public interface OnSimplePhotoClickListener {
    void onPhotoItemClick(String url);
}
