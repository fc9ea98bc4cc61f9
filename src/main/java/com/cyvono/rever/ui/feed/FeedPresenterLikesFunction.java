/*
 * Function that casts each input to Likes and returns FeedPresenter.updateLikes for it, using the
 * ride id and reaction captured at construction; that result is returned as is.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Function;

public final class FeedPresenterLikesFunction implements Function {

    public final long rideId;
    public final Reactions reaction;

    public FeedPresenterLikesFunction(long rideId, Reactions reaction) {
        this.rideId = rideId;
        this.reaction = reaction;
    }

    @Override
    public final Object apply(Object value) {
        return FeedPresenter.updateLikes(rideId, reaction, (Likes) value);
    }
}
