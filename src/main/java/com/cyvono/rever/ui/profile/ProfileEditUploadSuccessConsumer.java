package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.UserSettings;

import io.reactivex.functions.Consumer;

/**
 * Same UserSettings type as ProfileEditUserSettingsConsumer, but routed to handleUploadSuccess
 * instead.
 */
public final class ProfileEditUploadSuccessConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditUploadSuccessConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object userSettings) {
        ProfileEditActivity.handleUploadSuccess(activity, (UserSettings) userSettings);
    }
}
