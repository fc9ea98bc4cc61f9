package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddRideTypesTextClicked, separately from the icon path in
 * ProfileFragmentAddRideTypesIconClickListener.
 */
public final class ProfileFragmentAddRideTypesTextClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentAddRideTypesTextClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddRideTypesTextClicked(fragment, view);
    }
}
