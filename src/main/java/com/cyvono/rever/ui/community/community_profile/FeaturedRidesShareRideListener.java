/*
 * Bridges the share-image dialog's callback to CommunityFeaturedRidesFragment: when a share is
 * requested, the text, ride model and image parameter are forwarded unchanged, together with the
 * captured fragment, to a static handler.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class FeaturedRidesShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final CommunityFeaturedRidesFragment fragment;

    public FeaturedRidesShareRideListener(CommunityFeaturedRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShareRide(String text, SharedRideModel model, ShareImageParam param) {
        CommunityFeaturedRidesFragment.onShareImageChosen(fragment, text, model, param);
    }
}
