/*
 * RxJava Consumer that pairs a FeedPresenter with a reload flag fixed at construction. It casts
 * each received value to Throwable and forwards all three to FeedPresenter.onRidesLoadError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedPresenterRidesLoadErrorConsumer implements Consumer {
    public final FeedPresenter presenter;
    public final boolean reload;

    public FeedPresenterRidesLoadErrorConsumer(FeedPresenter feedPresenter, boolean reload) {
        this.presenter = feedPresenter;
        this.reload = reload;
    }

    @Override
    public void accept(Object error) {
        FeedPresenter.onRidesLoadError(this.presenter, this.reload, (Throwable) error);
    }
}
