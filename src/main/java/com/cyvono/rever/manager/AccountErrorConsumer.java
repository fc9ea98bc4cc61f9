/*
 * RxJava error consumer that passes each received Throwable, with the SettingsResultHandler
 * captured at construction, to the static AccountManager.handleUserSettingsError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class AccountErrorConsumer implements Consumer {
    public final AccountManager.SettingsResultHandler handler;

    public AccountErrorConsumer(AccountManager.SettingsResultHandler settingsResultHandler) {
        this.handler = settingsResultHandler;
    }

    @Override
    public final void accept(Object error) {
        AccountManager.handleUserSettingsError(this.handler, (Throwable) error);
    }
}
