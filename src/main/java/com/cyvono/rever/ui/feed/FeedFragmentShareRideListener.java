/*
 * Adapts the share dialog's ShareRideListener callback to FeedFragment. onShareRide forwards the
 * image URL, ride model and image parameters unchanged to the static FeedFragment.shareRide,
 * placing the fragment given at construction first.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class FeedFragmentShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final FeedFragment fragment;

    public FeedFragmentShareRideListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void onShareRide(String imageUrl, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        FeedFragment.shareRide(this.fragment, imageUrl, sharedRideModel, shareImageParam);
    }
}
