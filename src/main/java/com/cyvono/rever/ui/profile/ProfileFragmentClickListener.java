package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Sends garage title clicks to ProfileFragment.onGarageTitleClicked.
 */
public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onGarageTitleClicked(this.fragment, view);
    }
}
