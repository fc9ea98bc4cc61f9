/*
 * Error sink that reports a failure together with the token fixed at construction.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class MainTokenErrorConsumer implements Consumer {
    public final String token;

    public MainTokenErrorConsumer(String token) {
        this.token = token;
    }

    @Override
    public final void accept(Object obj) {
        // The token is the one given when this consumer was built, not one taken from the failing
        // stream.
        MainPresenter.onTokenError(this.token, (Throwable) obj);
    }
}
