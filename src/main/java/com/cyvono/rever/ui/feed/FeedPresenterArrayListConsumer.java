/*
 * RxJava Consumer that pairs a FeedPresenter with a reload flag fixed at construction. It casts
 * each emitted value to ArrayList and forwards all three to FeedPresenter.onRidesLoaded.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class FeedPresenterArrayListConsumer implements Consumer {
    public final FeedPresenter presenter;
    public final boolean reload;

    public FeedPresenterArrayListConsumer(FeedPresenter feedPresenter, boolean reload) {
        this.presenter = feedPresenter;
        this.reload = reload;
    }

    @Override
    public void accept(Object rides) {
        FeedPresenter.onRidesLoaded(this.presenter, this.reload, (ArrayList) rides);
    }
}
