/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onFailureLog; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterFailureLogConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterFailureLogConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onFailureLog(presenter, (Throwable) value);
    }
}
