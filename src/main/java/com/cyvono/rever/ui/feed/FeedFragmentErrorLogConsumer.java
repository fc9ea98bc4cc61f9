/*
 * Casts each emitted value to Throwable and hands it to FeedFragment.logError; any other type
 * throws ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentErrorLogConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        FeedFragment.logError((Throwable) value);
    }
}
