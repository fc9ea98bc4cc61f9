/*
 * Consumer that casts each value to Likes and hands it to FeedPresenter.onPositionLike with the
 * presenter and the list position captured at construction; other types throw ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class FeedPresenterPositionLikeConsumer implements Consumer {

    public final FeedPresenter presenter;
    public final int position;

    public FeedPresenterPositionLikeConsumer(FeedPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(Object value) {
        FeedPresenter.onPositionLike(presenter, position, (Likes) value);
    }
}
