package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onCalraRelClicked; the clicked view is forwarded as given.
 */
public final class ProfileFragmentClickListener18 implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener18(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onCalraRelClicked(fragment, view);
    }
}
