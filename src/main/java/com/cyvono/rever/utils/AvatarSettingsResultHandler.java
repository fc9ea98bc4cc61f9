/*
 * Implements AccountManager.SettingsResultHandler by forwarding each result (success flag, user
 * and error) unchanged to AvatarPicHelper.handleSettingsResult, along with the helper given at
 * construction; it keeps no other state.
 */
package com.cyvono.rever.utils;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class AvatarSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final AvatarPicHelper avatarPicHelper;

    public AvatarSettingsResultHandler(AvatarPicHelper avatarPicHelper) {
        this.avatarPicHelper = avatarPicHelper;
    }

    @Override // com.cyvono.rever.manager.AccountManager.SettingsResultHandler
    public final void onSettingsResult(boolean success, User user, Throwable error) {
        AvatarPicHelper.handleSettingsResult(this.avatarPicHelper, success, user, error);
    }
}
