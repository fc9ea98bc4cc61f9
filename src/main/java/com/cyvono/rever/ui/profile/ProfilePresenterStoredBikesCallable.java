package com.cyvono.rever.ui.profile;

import java.util.concurrent.Callable;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public final class ProfilePresenterStoredBikesCallable implements Callable {
    @Override
    public final Object call() {
        return ProfilePresenter.loadStoredBikes();
    }
}
