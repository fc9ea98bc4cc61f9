package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAddBikeClicked; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentClickListener22 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener22(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onAddBikeClicked(fragment, view);
    }
}
