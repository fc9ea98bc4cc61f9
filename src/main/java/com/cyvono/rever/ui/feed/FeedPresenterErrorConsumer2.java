package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

/**
 * Errors reach the presenter captured at construction; non-Throwable values throw
 * ClassCastException instead.
 */
public final class FeedPresenterErrorConsumer2 implements Consumer {

    public final FeedPresenter presenter;

    public FeedPresenterErrorConsumer2(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onError(presenter, (Throwable) value);
    }
}
