/*
 * Implements the share-ride callback of ChooseShareRideImageDialogNew by passing the string,
 * SharedRideModel and ShareImageParam it receives, in order and unchanged, to the static
 * DiscoverDetailsFragment.onShareImageChosen along with the fragment stored at construction.
 */
package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

public final class DiscoverDetailsShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareRideListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShareRide(String s, SharedRideModel model, ShareImageParam param) {
        DiscoverDetailsFragment.onShareImageChosen(fragment, s, model, param);
    }
}
