/*
 * RxJava Action that calls Ride3dActivity.runGenerate3dPath for the activity captured at
 * construction; it takes no input and produces no value.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Action;

public final class Generate3dPathAction
implements Action {
    public final Ride3dActivity activity;

    public Generate3dPathAction(Ride3dActivity ride3dActivity) {
        this.activity = ride3dActivity;
    }

    @Override
    public final void run() {
        Ride3dActivity.runGenerate3dPath(this.activity);
    }
}
