/*
 * RxJava consumer for User results that casts each item to User. It passes that value, with the
 * stored manager, flag and SettingsResultHandler, to the static AccountManager.handleUserSettings.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.User;

import io.reactivex.functions.Consumer;

public final class AccountUserSettingsConsumer implements Consumer {
    public final AccountManager accountManager;
    public final boolean flag;
    public final AccountManager.SettingsResultHandler handler;

    public AccountUserSettingsConsumer(AccountManager accountManager, boolean flag, AccountManager.SettingsResultHandler settingsResultHandler) {
        this.accountManager = accountManager;
        this.flag = flag;
        this.handler = settingsResultHandler;
    }

    @Override
    public final void accept(Object user) {
        // An item that is not a User throws ClassCastException here before handleUserSettings is
        // reached.
        AccountManager.handleUserSettings(this.accountManager, this.flag, this.handler, (User) user);
    }
}
