/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onLoadFailure; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterLoadErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterLoadErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onLoadFailure(presenter, (Throwable) value);
    }
}
