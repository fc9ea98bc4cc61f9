package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

/**
 * Stateless mapper. The input must be a FeedRideCollection, or the cast throws.
 */
public final class RemoteRidesMapFunction implements Function {
    public RemoteRidesMapFunction() {
    }

    @Override
    public Object apply(Object collection) {
        return FeedPresenter.mapRideCollection((FeedRideCollection) collection);
    }
}
