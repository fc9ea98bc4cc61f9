package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onCommunitiesLinkClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentCommunitiesLinkClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentCommunitiesLinkClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onCommunitiesLinkClicked(fragment, view);
    }
}
