package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onPerksClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentPerksClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentPerksClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onPerksClicked(fragment, view);
    }
}
