/*
 * Passes login stream errors to LoginPresenter.onLoginError, which is a separate path from the one
 * used by LoginErrorConsumer.
 */
package com.cyvono.rever.ui.login;

import io.reactivex.functions.Consumer;

public final class LoginFailureConsumer implements Consumer {
    public final LoginPresenter presenter;

    public LoginFailureConsumer(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void accept(Object error) {
        LoginPresenter.onLoginError(this.presenter, (Throwable) error);
    }
}
