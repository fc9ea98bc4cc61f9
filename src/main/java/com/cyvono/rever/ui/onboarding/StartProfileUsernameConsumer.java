/*
 * Rx consumer bound to a StartProfileFragment that casts each emitted value to String and passes
 * it to StartProfileFragment.onEmailLoaded for that fragment.
 */
package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

public final class StartProfileUsernameConsumer
implements Consumer {
    public final StartProfileFragment fragment;

    public StartProfileUsernameConsumer(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void accept(Object object) {
        StartProfileFragment.onEmailLoaded(this.fragment, (String)object);
    }
}
