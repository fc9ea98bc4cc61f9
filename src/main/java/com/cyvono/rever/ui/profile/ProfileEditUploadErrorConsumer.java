package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

/**
 * The item is cast to Throwable and routed to handleUploadError on the held activity.
 */
public final class ProfileEditUploadErrorConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditUploadErrorConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        ProfileEditActivity.handleUploadError(activity, (Throwable) error);
    }
}
