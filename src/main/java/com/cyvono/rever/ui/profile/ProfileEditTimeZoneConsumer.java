/*
 * Hands each emitted time zone collection to ProfileEditActivity.handleTimeZones, along with the
 * activity captured at construction.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.TimeZoneCollection;

import io.reactivex.functions.Consumer;

public final class ProfileEditTimeZoneConsumer implements Consumer {
    public final ProfileEditActivity activity;

    public ProfileEditTimeZoneConsumer(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object timeZoneCollection) {
        // Because the Consumer signature is raw, a value of any other type fails here with
        // ClassCastException.
        ProfileEditActivity.handleTimeZones(activity, (TimeZoneCollection) timeZoneCollection);
    }
}
