package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Function;

/**
 * Stateless mapper; the input must be a FeedRideCollection, result from mapRemoteRides.
 */
public final class FeedPresenterRemoteRideMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapRemoteRides((FeedRideCollection) value);
    }
}
