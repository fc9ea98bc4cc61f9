/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onError(presenter, (Throwable) value);
    }
}
