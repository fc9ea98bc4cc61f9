/*
 * Error sink for requests that passes each Throwable to MainPresenter.onRequestError for the held
 * presenter.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Consumer;

public final class RequestErrorConsumer implements Consumer {
    public final MainPresenter presenter;

    public RequestErrorConsumer(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void accept(Object error) {
        MainPresenter.onRequestError(this.presenter, (Throwable) error);
    }
}
