/*
 * RxJava Consumer that carries a FeedPresenter and an int count set at construction. Each emitted
 * value is cast to FeedRideCollection and passed with both to
 * FeedPresenter.onCollectionLoadedWithCount.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Consumer;

public final class FeedPresenterCountConsumer implements Consumer {
    public final FeedPresenter presenter;
    public final int count;

    public FeedPresenterCountConsumer(FeedPresenter feedPresenter, int count) {
        this.presenter = feedPresenter;
        this.count = count;
    }

    @Override
    public void accept(Object collection) {
        FeedPresenter.onCollectionLoadedWithCount(this.presenter, this.count, (FeedRideCollection) collection);
    }
}
