/*
 * Consumer that passes each Likes value to FeedPresenter.onLikesUpdated together with the
 * presenter, list position and reaction fixed at construction; a value of any other type throws
 * ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class FeedPresenterLikesConsumer implements Consumer {

    public final FeedPresenter presenter;
    public final int position;
    public final Reactions reaction;

    public FeedPresenterLikesConsumer(FeedPresenter presenter, int position, Reactions reaction) {
        this.presenter = presenter;
        this.position = position;
        this.reaction = reaction;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onLikesUpdated(presenter, position, reaction, (Likes) value);
    }
}
