package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.RemoteRide2Collection;

import io.reactivex.functions.Function;

/**
 * Stateless; casts input to RemoteRide2Collection and returns mapRideList's result unchanged.
 */
public final class FeedPresenterRideMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapRideList((RemoteRide2Collection) value);
    }
}
