package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

/**
 * Stateless; casts input to FeedRideCollection and returns mapRideList's result unchanged.
 */
public final class FeedPresenterRideMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapRideList((FeedRideCollection) value);
    }
}
