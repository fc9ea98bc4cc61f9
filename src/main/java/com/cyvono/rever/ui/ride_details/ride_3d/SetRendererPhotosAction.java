package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Action;

/**
 * RxJava Action that calls Ride3dActivity.setRendererPhotos on the activity captured at
 * construction.
 */
public final class SetRendererPhotosAction
implements Action {
    public final Ride3dActivity activity;

    public SetRendererPhotosAction(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void run() {
        Ride3dActivity.setRendererPhotos(this.activity);
    }
}
