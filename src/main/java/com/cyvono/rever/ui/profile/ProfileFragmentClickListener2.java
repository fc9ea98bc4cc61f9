package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddRideTypesTextClicked, separately from the icon path in
 * ProfileFragmentClickListener1.
 */
public final class ProfileFragmentClickListener2 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener2(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddRideTypesTextClicked(fragment, view);
    }
}
