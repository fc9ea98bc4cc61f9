/*
 * Consumer holding only a ride id; each received value is cast to Likes and passed with that id to
 * the static RidesPresenter.onLikeReceived.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class LikeReceivedConsumer implements Consumer {
    public final long rideId;

    public LikeReceivedConsumer(long rideId) {
        this.rideId = rideId;
    }

    @Override
    public final void accept(Object likes) {
        RidesPresenter.onLikeReceived(this.rideId, (Likes) likes);
    }
}
