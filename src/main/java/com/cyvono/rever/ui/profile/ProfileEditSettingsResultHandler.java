/*
 * Passes an account settings result straight to the activity's instance method onSettingsResult.
 * The success flag, user and error are relayed without any inspection.
 */
package com.cyvono.rever.ui.profile;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class ProfileEditSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final ProfileEditActivity activity;

    public ProfileEditSettingsResultHandler(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSettingsResult(boolean success, User user, Throwable error) {
        activity.onSettingsResult(success, user, error);
    }
}
