/*
 * Casts each emitted value to Throwable and hands it to FeedFragment.onFeedError; any other type
 * throws ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentPauseErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        FeedFragment.onFeedError((Throwable) value);
    }
}
