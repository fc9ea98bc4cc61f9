package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddBikeIconClicked, separately from the button path in
 * ProfileFragmentClickListener22.
 */
public final class ProfileFragmentClickListener21 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener21(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddBikeIconClicked(fragment, view);
    }
}
