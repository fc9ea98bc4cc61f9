/*
 * Terminal error handler for a comments fetch: casts the object to Throwable and calls
 * showFetchError, which shows the parsed error in a snackbar.
 */
package com.cyvono.rever.ui.comments;

import io.reactivex.functions.Consumer;

final class FetchFailureConsumer implements Consumer {

    private final RideCommentsActivity activity;

    FetchFailureConsumer(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object t) throws Exception {
        activity.showFetchError((Throwable) t);
    }
}
