/*
 * RxJava error consumer that routes each received Throwable, together with its stored
 * SettingsResultHandler, to the static AccountManager.handleAccountSettingsError. It keeps no
 * other state.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class AccountSettingsErrorConsumer implements Consumer {
    public final AccountManager.SettingsResultHandler handler;

    public AccountSettingsErrorConsumer(AccountManager.SettingsResultHandler settingsResultHandler) {
        this.handler = settingsResultHandler;
    }

    @Override
    public final void accept(Object error) {
        AccountManager.handleAccountSettingsError(this.handler, (Throwable) error);
    }
}
