/*
 * Consumer that captures a presenter and a list position up front, then casts each received value
 * to Likes and passes all three to RidesPresenter.onLikeDeleteReceived.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class LikeDeleteReceivedConsumer implements Consumer {
    public final RidesPresenter presenter;
    public final int position;

    public LikeDeleteReceivedConsumer(RidesPresenter ridesPresenter, int position) {
        this.presenter = ridesPresenter;
        this.position = position;
    }

    @Override
    public final void accept(Object likes) {
        RidesPresenter.onLikeDeleteReceived(this.presenter, this.position, (Likes) likes);
    }
}
