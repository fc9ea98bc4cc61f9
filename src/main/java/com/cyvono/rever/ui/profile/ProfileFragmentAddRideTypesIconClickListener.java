package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Each click goes to onAddRideTypesClicked; the listener keeps the fragment reachable while
 * attached.
 */
public final class ProfileFragmentAddRideTypesIconClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentAddRideTypesIconClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddRideTypesClicked(fragment, view);
    }
}
