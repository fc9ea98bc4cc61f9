/*
 * Casts each emitted value to Throwable and passes it with the captured presenter to
 * FeedPresenter.onRefreshError; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterRefreshErrorConsumer implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterRefreshErrorConsumer(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onRefreshError(presenter, (Throwable) value);
    }
}
