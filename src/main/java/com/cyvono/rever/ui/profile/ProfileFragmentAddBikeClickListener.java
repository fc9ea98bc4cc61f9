package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddBikeClicked; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentAddBikeClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentAddBikeClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddBikeClicked(fragment, view);
    }
}
