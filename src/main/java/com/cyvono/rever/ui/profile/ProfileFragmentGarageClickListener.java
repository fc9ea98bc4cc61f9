package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onGarageClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentGarageClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentGarageClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onGarageClicked(fragment, view);
    }
}
