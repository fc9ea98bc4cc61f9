/*
 * Routes each error from an Rx stream to ProfileEditActivity.handleTimeZonesError, together with
 * the activity this consumer was built with.
 */
package com.cyvono.rever.ui.profile;

import io.reactivex.functions.Consumer;

public final class ProfileEditErrorConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditErrorConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        // This is a raw Consumer, so the Throwable cast is checked only at run time and throws
        // ClassCastException on any other type.
        ProfileEditActivity.handleTimeZonesError(activity, (Throwable) error);
    }
}
