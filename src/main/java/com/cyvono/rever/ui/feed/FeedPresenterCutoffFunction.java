/*
 * RxJava Function that keeps a long cutoff from construction. It casts each input to
 * FeedRideCollection, passes it through FeedPresenter.mapCollectionCutoff and returns that result
 * unchanged.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

public final class FeedPresenterCutoffFunction implements Function {
    public final long cutoff;

    public FeedPresenterCutoffFunction(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object collection) {
        return FeedPresenter.mapCollectionCutoff(this.cutoff, (FeedRideCollection) collection);
    }
}
