/*
 * RxJava Consumer bound to one FeedPresenter. It casts each received value to Throwable and
 * forwards it with the presenter to FeedPresenter.onCollectionCountError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterCountErrorConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterCountErrorConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object error) {
        FeedPresenter.onCollectionCountError(this.presenter, (Throwable) error);
    }
}
