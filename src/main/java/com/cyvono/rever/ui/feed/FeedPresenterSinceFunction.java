/*
 * RxJava Function that keeps a long since value from construction. It casts each input to
 * FeedRideCollection, passes it through FeedPresenter.mapCollectionSince and returns that result
 * unchanged.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

public final class FeedPresenterSinceFunction implements Function {
    public final long since;

    public FeedPresenterSinceFunction(long since) {
        this.since = since;
    }

    @Override
    public Object apply(Object collection) {
        return FeedPresenter.mapCollectionSince(this.since, (FeedRideCollection) collection);
    }
}
