package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

/**
 * Relays the settings result to ProfileFragment.onConnectionStateResult with the fragment
 * first; nothing is checked here.
 */
public final class ProfileFragmentSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final ProfileFragment fragment;

    public ProfileFragmentSettingsResultHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSettingsResult(boolean success, User user, Throwable error) {
        ProfileFragment.onConnectionStateResult(this.fragment, success, user, error);
    }
}
