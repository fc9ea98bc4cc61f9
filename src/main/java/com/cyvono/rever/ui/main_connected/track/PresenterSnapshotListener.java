/*
 * Receives a snapshot bitmap from the MapView and passes it, with the presenter captured at
 * construction, to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import android.graphics.Bitmap;

import com.mapbox.maps.MapView;

public final class PresenterSnapshotListener implements MapView.OnSnapshotReady {
    public final ConnectedTrackPresenter presenter;

    public PresenterSnapshotListener(ConnectedTrackPresenter connectedTrackPresenter) {
        this.presenter = connectedTrackPresenter;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        ConnectedTrackPresenter.onMapSnapshotReady(this.presenter, bitmap);
    }
}
