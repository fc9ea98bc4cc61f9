/*
 * Function that casts each input to Likes and returns FeedPresenter.mapLikeStatus for it and the
 * ride id fixed at construction.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Function;

public final class FeedPresenterLikeStatusMapper implements Function {

    public final long rideId;

    public FeedPresenterLikeStatusMapper(long rideId) {
        this.rideId = rideId;
    }

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.mapLikeStatus(rideId, (Likes) value);
    }
}
