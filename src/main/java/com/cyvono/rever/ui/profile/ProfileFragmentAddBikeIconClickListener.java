package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddBikeIconClicked, separately from the button path in
 * ProfileFragmentAddBikeClickListener.
 */
public final class ProfileFragmentAddBikeIconClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentAddBikeIconClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddBikeIconClicked(fragment, view);
    }
}
