/*
 * RxJava Function that holds a long id and a Reactions value from construction. It casts each
 * input to Likes and returns FeedPresenter.mapLikesWithReaction applied to the id, the reactions
 * value and those likes.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Function;

public final class ReactionLikesFunction implements Function {
    public final long id;
    public final Reactions reactions;

    public ReactionLikesFunction(long id, Reactions reactions) {
        this.id = id;
        this.reactions = reactions;
    }

    @Override
    public Object apply(Object likes) {
        return FeedPresenter.mapLikesWithReaction(this.id, this.reactions, (Likes) likes);
    }
}
