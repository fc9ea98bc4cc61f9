/*
 * Passes the settings callback from AccountManager unchanged to
 * LoginPresenter.handleSettingsResult, so the success flag, user and error all arrive at the
 * presenter together.
 */
package com.cyvono.rever.ui.login;

import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;

public final class LoginSettingsResultHandler implements AccountManager.SettingsResultHandler {
    public final LoginPresenter presenter;

    public LoginSettingsResultHandler(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void onSettingsResult(boolean success, User user, Throwable error) {
        LoginPresenter.handleSettingsResult(this.presenter, success, user, error);
    }
}
