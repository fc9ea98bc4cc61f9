/*
 * Click handler that sends each click to PhotosRVAdapter.onPhotoClick, along with its
 * PhotosRVAdapter, position and RidePhoto.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RidePhoto;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotosRVAdapter adapter;
    /**
     * Stored with the photo when the listener is built; both stay as given even if the list is
     * later reordered.
     */
    public final int position;
    public final RidePhoto photo;

    @Override
    public final void onClick(final View view) {
        PhotosRVAdapter.onPhotoClick(this.adapter, this.position, this.photo, view);
    }

    public PhotoClickListener(PhotosRVAdapter photosRVAdapter, int position, RidePhoto ridePhoto) {
        this.adapter = photosRVAdapter;
        this.position = position;
        this.photo = ridePhoto;
    }
}
