/*
 * Implements ChooseShareRideImageDialogNew.ShareRideListener by passing the image URL, the shared
 * ride model and the share image parameters, unchanged and in the same order, to
 * EventActivity.onShareImageSelected together with the activity stored at construction.
 */
package com.cyvono.rever.ui.event;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class EventActivityShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final EventActivity activity;

    public EventActivityShareRideListener(EventActivity eventActivity) {
        this.activity = eventActivity;
    }

    @Override
    public final void onShareRide(String imageUrl, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        EventActivity.onShareImageSelected(this.activity, imageUrl, sharedRideModel, shareImageParam);
    }
}
