/*
 * RxJava Consumer that captures a FeedPresenter, a position, a count and a Reactions value at
 * construction. It casts each emitted value to Likes and passes it after those four captured
 * values to FeedPresenter.onReactionLikesLoaded; the captured values stay the same for every
 * emission.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class FeedPresenterReactionLikesConsumer implements Consumer {
    public final FeedPresenter presenter;
    public final int position;
    public final int count;
    public final Reactions reactions;

    public FeedPresenterReactionLikesConsumer(FeedPresenter feedPresenter, int position, int count, Reactions reactions) {
        this.presenter = feedPresenter;
        this.position = position;
        this.count = count;
        this.reactions = reactions;
    }

    @Override
    public void accept(Object likes) {
        FeedPresenter.onReactionLikesLoaded(this.presenter, this.position, this.count, this.reactions, (Likes) likes);
    }
}
