/*
 * Forwards each Account emitted by a login stream to LoginPresenter.onAccountReceived for the held
 * presenter.
 */
package com.cyvono.rever.ui.login;

import com.cyvono.rever.data.model.Account;

import io.reactivex.functions.Consumer;

public final class LoginAccountConsumer implements Consumer {
    public final LoginPresenter presenter;

    public LoginAccountConsumer(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void accept(Object account) {
        // An item that is not an Account fails here with a ClassCastException.
        LoginPresenter.onAccountReceived(this.presenter, (Account) account);
    }
}
