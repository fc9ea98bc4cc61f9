/*
 * Rx consumer bound to a StartProfileFragment that casts each emitted value to UserSettings and
 * passes it to StartProfileFragment.onUserSettingsLoaded; any other type throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.onboarding;

import com.cyvono.rever.data.model.UserSettings;

import io.reactivex.functions.Consumer;

public final class StartProfileSettingsConsumer
implements Consumer {
    public final StartProfileFragment fragment;

    public StartProfileSettingsConsumer(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void accept(Object object) {
        StartProfileFragment.onUserSettingsLoaded(this.fragment, (UserSettings)object);
    }
}
