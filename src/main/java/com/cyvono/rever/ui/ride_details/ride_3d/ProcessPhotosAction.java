/*
 * RxJava Action that calls Ride3dActivity.runProcessPhotos for the activity captured at
 * construction; it takes no input and produces no value.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Action;

public final class ProcessPhotosAction
implements Action {
    public final Ride3dActivity activity;

    public ProcessPhotosAction(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void run() {
        Ride3dActivity.runProcessPhotos(this.activity);
    }
}
