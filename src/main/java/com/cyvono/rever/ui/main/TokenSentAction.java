/*
 * Completion action that calls MainPresenter.onTokenSent with the held presenter and the token
 * fixed at construction.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Action;

public final class TokenSentAction implements Action {
    public final MainPresenter presenter;
    public final String token;

    public TokenSentAction(MainPresenter mainPresenter, String token) {
        this.presenter = mainPresenter;
        this.token = token;
    }

    @Override
    public final void run() {
        MainPresenter.onTokenSent(this.presenter, this.token);
    }
}
