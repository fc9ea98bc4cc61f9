/*
 * Side-effect error hook for a comments fetch: casts the object to Throwable and calls
 * onFetchFailed, which only hides the refresh spinner.
 */
package com.cyvono.rever.ui.comments;

import io.reactivex.functions.Consumer;

final class FetchErrorConsumer implements Consumer {

    private final RideCommentsActivity activity;

    FetchErrorConsumer(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object t) throws Exception {
        activity.onFetchFailed((Throwable) t);
    }
}
