/*
 * Reports the clicked row position together with its photo id and picture id.
 */
package com.cyvono.rever.events.listeners;

public interface OnPhotoItemClickListener {
    void onPhotoItemClick(int position, long photoId, long pictureId);
}
