/*
 * Stateless RxJava Consumer that casts each received value to Throwable and passes it to
 * FeedFragment.logRideSyncError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentSyncErrorConsumer implements Consumer {
    public FeedFragmentSyncErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        FeedFragment.logRideSyncError((Throwable) error);
    }
}
