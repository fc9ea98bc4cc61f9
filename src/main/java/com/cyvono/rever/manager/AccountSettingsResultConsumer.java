/*
 * RxJava consumer for account-settings results that casts each item to AccountSettingsWrapper. It
 * hands that value to the static AccountManager.handleAccountSettings, together with the manager,
 * flag and handler fixed at construction.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.AccountSettingsWrapper;

import io.reactivex.functions.Consumer;

public final class AccountSettingsResultConsumer implements Consumer {
    public final AccountManager accountManager;
    /**
     * Passed through unchanged to handleAccountSettings, which decides what it means.
     */
    public final boolean flag;
    public final AccountManager.SettingsResultHandler handler;

    public AccountSettingsResultConsumer(AccountManager accountManager, boolean flag, AccountManager.SettingsResultHandler settingsResultHandler) {
        this.accountManager = accountManager;
        this.flag = flag;
        this.handler = settingsResultHandler;
    }

    @Override
    public final void accept(Object settings) {
        AccountManager.handleAccountSettings(this.accountManager, this.flag, this.handler, (AccountSettingsWrapper) settings);
    }
}
