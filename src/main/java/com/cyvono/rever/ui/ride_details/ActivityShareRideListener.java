/*
 * Receives the choice made in the share-image dialog and passes the share type, ride model and
 * image parameters, with the stored activity, to the activity's static share handler.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class ActivityShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    /**
     * Set once in the constructor; the listener itself does no work beyond forwarding.
     */
    public final RideDetailsActivity activity;

    public ActivityShareRideListener(RideDetailsActivity rideDetailsActivity) {
        this.activity = rideDetailsActivity;
    }

    @Override // com.cyvono.rever.widgets.ChooseShareRideImageDialogNew.ShareRideListener
    public final void onShareRide(String shareType, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        RideDetailsActivity.handleShareRide(this.activity, shareType, sharedRideModel, shareImageParam);
    }
}
