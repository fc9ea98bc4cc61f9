/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onRemoteError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterRemoteErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterRemoteErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onRemoteError(presenter, (Throwable) value);
    }
}
