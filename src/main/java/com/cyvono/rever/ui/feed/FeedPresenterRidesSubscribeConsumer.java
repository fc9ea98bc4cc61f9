/*
 * RxJava Consumer bound to one FeedPresenter. It casts each received value to Disposable and hands
 * it, together with the presenter, to FeedPresenter.onRidesSubscribed.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FeedPresenterRidesSubscribeConsumer implements Consumer {
    public final FeedPresenter presenter;

    public FeedPresenterRidesSubscribeConsumer(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void accept(Object disposable) {
        FeedPresenter.onRidesSubscribed(this.presenter, (Disposable) disposable);
    }
}
