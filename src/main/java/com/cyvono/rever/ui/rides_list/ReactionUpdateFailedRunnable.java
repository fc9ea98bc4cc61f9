/*
 * Implements the RxJava Action interface and, when run, calls
 * RidesActivity.onSendReactionUpdateFailed with the activity captured at construction.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class ReactionUpdateFailedRunnable implements Action {
    public final RidesActivity activity;

    public ReactionUpdateFailedRunnable(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onSendReactionUpdateFailed(this.activity);
    }
}
