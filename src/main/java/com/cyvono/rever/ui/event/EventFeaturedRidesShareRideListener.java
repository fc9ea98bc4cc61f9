/*
 * Implements ChooseShareRideImageDialogNew.ShareRideListener for the featured rides screen: the
 * image URL, shared ride model and share image parameters reach
 * EventFeaturedRidesFragment.onShareImageSelected unchanged and in the same order, together with
 * the fragment stored at construction.
 */
package com.cyvono.rever.ui.event;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class EventFeaturedRidesShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final EventFeaturedRidesFragment fragment;

    public EventFeaturedRidesShareRideListener(EventFeaturedRidesFragment eventFeaturedRidesFragment) {
        this.fragment = eventFeaturedRidesFragment;
    }

    @Override
    public final void onShareRide(String imageUrl, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        EventFeaturedRidesFragment.onShareImageSelected(this.fragment, imageUrl, sharedRideModel, shareImageParam);
    }
}
