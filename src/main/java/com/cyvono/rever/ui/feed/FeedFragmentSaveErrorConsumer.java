/*
 * Stateless RxJava Consumer that casts each received value to Throwable and passes it to
 * FeedFragment.logRideSaveError.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentSaveErrorConsumer implements Consumer {
    public FeedFragmentSaveErrorConsumer() {
    }

    @Override
    public void accept(Object error) {
        FeedFragment.logRideSaveError((Throwable) error);
    }
}
