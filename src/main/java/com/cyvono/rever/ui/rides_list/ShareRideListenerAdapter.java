/*
 * Adapter implementing ChooseShareRideImageDialogNew.ShareRideListener: the dialog's onShareRide
 * callback, with its text, SharedRideModel and ShareImageParam, is forwarded unchanged along with
 * the activity captured at construction to the static RidesActivity.shareImageToSocialMedia.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class ShareRideListenerAdapter implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final RidesActivity activity;

    public ShareRideListenerAdapter(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onShareRide(String text, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        RidesActivity.shareImageToSocialMedia(this.activity, text, sharedRideModel, shareImageParam);
    }
}
