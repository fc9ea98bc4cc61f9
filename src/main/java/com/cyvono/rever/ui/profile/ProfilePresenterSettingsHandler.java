/*
 * Relays an account-settings result (success flag, user and error) unchanged to
 * ProfilePresenter.handleSettingsResult. It adds the presenter and context it was built with, so
 * the static handler receives both. Both fields are final and set once at construction.
 */
package com.cyvono.rever.ui.profile;

import android.content.Context;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class ProfilePresenterSettingsHandler implements AccountManager.SettingsResultHandler {
    public final ProfilePresenter presenter;
    public final Context context;

    public ProfilePresenterSettingsHandler(ProfilePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public final void onSettingsResult(boolean success, User user, Throwable throwable) {
        ProfilePresenter.handleSettingsResult(this.presenter, this.context, success, user, throwable);
    }
}
