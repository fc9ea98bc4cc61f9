/*
 * RxJava Consumer bound to one FeedPresenter. It casts each received value to Throwable and
 * forwards it with the presenter to FeedPresenter.onRidesFetchError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterRidesFetchErrorConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterRidesFetchErrorConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object error) {
        FeedPresenter.onRidesFetchError(this.presenter, (Throwable) error);
    }
}
