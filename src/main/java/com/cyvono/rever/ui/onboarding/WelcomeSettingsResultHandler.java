/*
 * Adapter that lets an AccountManager.SettingsResultHandler callback reach one WelcomeActivity:
 * the success flag, user and throwable are passed unchanged to that activity's onSettingsResult,
 * so the activity handles both success and failure.
 */
package com.cyvono.rever.ui.onboarding;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class WelcomeSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final WelcomeActivity activity;

    public WelcomeSettingsResultHandler(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // com.cyvono.rever.manager.AccountManager.SettingsResultHandler
    public final void onSettingsResult(boolean success, User user, Throwable throwable) {
        activity.onSettingsResult(success, user, throwable);
    }
}
