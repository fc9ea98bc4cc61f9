/*
 * Casts each emitted value to Throwable and hands it to FeedFragment.handleError; any other type
 * throws ClassCastException.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Consumer;

public final class FeedFragmentErrorHandler implements Consumer {

    @Override
    public final void accept(Object value) {
        FeedFragment.handleError((Throwable) value);
    }
}
