/*
 * Function that casts each input to Likes and returns FeedPresenter.mapLikes for it and the ride
 * id fixed at construction.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Function;

public final class FeedPresenterLikesMapper implements Function {

    public final long rideId;

    public FeedPresenterLikesMapper(long rideId) {
        this.rideId = rideId;
    }

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapLikes(rideId, (Likes) value);
    }
}
