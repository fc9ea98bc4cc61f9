/*
 * RxJava Action that, when run, calls the static RidesActivity.onReactionWatched with the activity
 * supplied at construction.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class ReactionWatchedAction implements Action {
    public final RidesActivity activity;

    public ReactionWatchedAction(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onReactionWatched(this.activity);
    }
}
