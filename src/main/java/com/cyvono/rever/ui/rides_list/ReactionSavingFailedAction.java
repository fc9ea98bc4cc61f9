/*
 * RxJava Action that, when run, calls the static RidesActivity.onReactionSavingFailed with the
 * activity supplied at construction.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class ReactionSavingFailedAction implements Action {
    public final RidesActivity activity;

    public ReactionSavingFailedAction(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onReactionSavingFailed(this.activity);
    }
}
