package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onCalraRelClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentCalraRelClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentCalraRelClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onCalraRelClicked(fragment, view);
    }
}
