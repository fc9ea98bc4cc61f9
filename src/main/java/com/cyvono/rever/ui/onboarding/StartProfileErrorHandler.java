/*
 * Rx consumer bound to a StartProfileFragment that casts each received value to Throwable and
 * hands it to StartProfileFragment.onUploadSettingsError; a non-Throwable value throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

public final class StartProfileErrorHandler
implements Consumer {
    public final StartProfileFragment fragment;

    public StartProfileErrorHandler(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void accept(Object object) {
        StartProfileFragment.onUploadSettingsError(this.fragment, (Throwable)object);
    }
}
