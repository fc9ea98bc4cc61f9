package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

/**
 * Stateless; input must be a FeedRideCollection, output is mapCollection's result.
 */
public final class FeedPresenterCollectionMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapCollection((FeedRideCollection) value);
    }
}
