/*
 * RxJava Consumer that carries a FeedPresenter and an int position fixed at construction. Each
 * emitted value is cast to FeedRideCollection and passed with both to
 * FeedPresenter.onCollectionLoadedAtPosition.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Consumer;

public final class FeedPresenterPositionConsumer implements Consumer {
    public final FeedPresenter presenter;
    public final int position;

    public FeedPresenterPositionConsumer(FeedPresenter feedPresenter, int position) {
        this.presenter = feedPresenter;
        this.position = position;
    }

    @Override
    public void accept(Object collection) {
        FeedPresenter.onCollectionLoadedAtPosition(this.presenter, this.position, (FeedRideCollection) collection);
    }
}
