/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onCollectionError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterCollectionErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterCollectionErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onCollectionError(presenter, (Throwable) value);
    }
}
