/*
 * Stateless Rx consumer that casts each value to Throwable and passes it to
 * StartProfileFragment.onUserSettingsError.
 */
package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

public final class StartProfileErrorLogConsumer
implements Consumer {
    @Override
    public final void accept(Object object) {
        StartProfileFragment.onUserSettingsError((Throwable)object);
    }
}
