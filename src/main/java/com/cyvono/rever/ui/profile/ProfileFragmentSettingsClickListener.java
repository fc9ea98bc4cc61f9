package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onSettingsClicked; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentSettingsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentSettingsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onSettingsClicked(fragment, view);
    }
}
