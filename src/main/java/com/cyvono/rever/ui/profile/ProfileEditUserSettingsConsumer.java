package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.UserSettings;

import io.reactivex.functions.Consumer;

/**
 * Raw Consumer: each emission must be UserSettings, and is routed to handleUserSettings, not the
 * upload handler.
 */
public final class ProfileEditUserSettingsConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditUserSettingsConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object userSettings) {
        ProfileEditActivity.handleUserSettings(activity, (UserSettings) userSettings);
    }
}
