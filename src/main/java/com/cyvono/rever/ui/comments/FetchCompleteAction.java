/*
 * Completion callback for a comments fetch; it calls the activity's onFetchComplete, which hides
 * the pull-to-refresh spinner.
 */
package com.cyvono.rever.ui.comments;

import io.reactivex.functions.Action;

final class FetchCompleteAction implements Action {

    private final RideCommentsActivity activity;

    FetchCompleteAction(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() throws Exception {
        activity.onFetchComplete();
    }
}
