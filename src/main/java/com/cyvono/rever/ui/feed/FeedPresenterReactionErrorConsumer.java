/*
 * RxJava Consumer bound to one FeedPresenter. It casts each received value to Throwable and
 * forwards it to FeedPresenter.onReactionError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterReactionErrorConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterReactionErrorConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object error) {
        FeedPresenter.onReactionError(this.presenter, (Throwable) error);
    }
}
