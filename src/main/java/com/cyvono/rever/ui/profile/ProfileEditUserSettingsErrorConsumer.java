package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleUserSettingsError on the held activity.
 */
public final class ProfileEditUserSettingsErrorConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditUserSettingsErrorConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        ProfileEditActivity.handleUserSettingsError(activity, (Throwable) error);
    }
}
