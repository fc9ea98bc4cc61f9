package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.UserSettings;

import io.reactivex.functions.Consumer;

/**
 * Same UserSettings type as ProfileEditUserSettingsConsumer1, but routed to handleUploadSuccess
 * instead.
 */
public final class ProfileEditUserSettingsConsumer2 implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditUserSettingsConsumer2(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        ProfileEditActivity.handleUploadSuccess(activity, (UserSettings) t);
    }
}
