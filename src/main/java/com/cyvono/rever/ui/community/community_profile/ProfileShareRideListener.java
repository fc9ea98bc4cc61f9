/*
 * Connects the share-image dialog's callback to CommunityProfileFragment: the chosen text, ride
 * model and image parameter are passed unchanged, together with the fragment captured at
 * construction, to a static handler.
 */
package com.cyvono.rever.ui.community.community_profile;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class ProfileShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final CommunityProfileFragment fragment;

    public ProfileShareRideListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShareRide(String text, SharedRideModel model, ShareImageParam param) {
        CommunityProfileFragment.onShareRideImageSelected(fragment, text, model, param);
    }
}
