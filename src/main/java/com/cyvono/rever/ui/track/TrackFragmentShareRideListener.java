/*
 * Share listener that receives the string, shared ride model and image parameters from
 * ChooseShareRideImageDialogNew and passes all three unchanged, with the stored fragment, to
 * TrackFragment.shareRide. It holds only the fragment reference and does no checking of the
 * arguments itself.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.widgets.ChooseShareRideImageDialogNew;

// ChooseShareRideImageDialogNew.ShareRideListener: public void onShareRide(String str, SharedRideModel sharedRideModel, ShareImageParam shareImageParam)
public final class TrackFragmentShareRideListener implements ChooseShareRideImageDialogNew.ShareRideListener {
    public final TrackFragment fragment;

    public TrackFragmentShareRideListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override // com.cyvono.rever.widgets.ChooseShareRideImageDialogNew.ShareRideListener
    public final void onShareRide(String str, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        TrackFragment.shareRide(this.fragment, str, sharedRideModel, shareImageParam);
    }
}
