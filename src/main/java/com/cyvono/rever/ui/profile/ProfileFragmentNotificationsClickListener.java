package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to openNotifications; the held fragment stays referenced while the listener is
 * attached.
 */
public final class ProfileFragmentNotificationsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentNotificationsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.openNotifications(fragment, view);
    }
}
