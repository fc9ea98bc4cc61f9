/*
 * RxJava Consumer bound to one FeedPresenter. It casts each received value to Throwable and
 * forwards it with the presenter to FeedPresenter.onCollectionPositionError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterPositionErrorConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterPositionErrorConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object error) {
        FeedPresenter.onCollectionPositionError(this.presenter, (Throwable) error);
    }
}
