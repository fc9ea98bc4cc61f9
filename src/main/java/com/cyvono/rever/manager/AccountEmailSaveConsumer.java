/*
 * RxJava consumer that casts each emitted item to String and passes it to saveEmail on the
 * AccountManager given at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

public final class AccountEmailSaveConsumer implements Consumer {
    public final AccountManager accountManager;

    public AccountEmailSaveConsumer(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public final void accept(Object email) {
        this.accountManager.saveEmail((String) email);
    }
}
