/*
 * Passes stream errors to LoginPresenter.onError for the held presenter, casting each item to
 * Throwable.
 */
package com.cyvono.rever.ui.login;

import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer {
    public final LoginPresenter presenter;

    public LoginErrorConsumer(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void accept(Object error) {
        LoginPresenter.onError(this.presenter, (Throwable) error);
    }
}
