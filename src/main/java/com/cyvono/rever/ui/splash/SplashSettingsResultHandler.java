/*
 * Adapts the AccountManager settings callback to the activity: the success flag, user and
 * throwable are passed unchanged, together with the held activity, to the static
 * continueAfterSettingsLoaded.
 */
package com.cyvono.rever.ui.splash;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class SplashSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final SplashActivity activity;

    public SplashSettingsResultHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingsResult(boolean success, User user, Throwable throwable) {
        SplashActivity.continueAfterSettingsLoaded(activity, success, user, throwable);
    }
}
