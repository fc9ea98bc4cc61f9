/*
 * Stateless RxJava Consumer that casts each received value to Throwable and hands it to
 * FeedFragment.logRideDeleteError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentDeleteErrorConsumer implements Consumer {
    public FeedFragmentDeleteErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        FeedFragment.logRideDeleteError((Throwable) error);
    }
}
