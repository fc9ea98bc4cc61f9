/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onLoadError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterShowLoadErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterShowLoadErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onLoadError(presenter, (Throwable) value);
    }
}
