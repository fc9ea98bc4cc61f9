/*
 * Receives the share choice from ChooseShareRideImageDialogNew and passes the image URL, the
 * shared ride model and the image parameters, untouched, to a static handler on
 * CommunityRidesFragment.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class CommunityRidesShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    @Override
    public final void onShareRide(String imageUrl, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        CommunityRidesFragment.handleShareImageSelected(fragment, imageUrl, sharedRideModel, shareImageParam);
    }

    /**
     * A strong reference, so the fragment stays reachable for as long as the dialog holds this
     * listener.
     */
    public final CommunityRidesFragment fragment;

    public CommunityRidesShareRideListener(CommunityRidesFragment fragment) {
        this.fragment = fragment;
    }
}
