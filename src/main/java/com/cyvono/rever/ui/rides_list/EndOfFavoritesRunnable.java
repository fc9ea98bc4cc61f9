/*
 * Runnable that captures an activity and a list position at construction and, when run, passes
 * both to RidesActivity.onEndFavoritesReached.
 */
package com.cyvono.rever.ui.rides_list;

public final class EndOfFavoritesRunnable implements Runnable {
    public final RidesActivity activity;
    public final int position;

    public EndOfFavoritesRunnable(RidesActivity ridesActivity, int position) {
        this.activity = ridesActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        RidesActivity.onEndFavoritesReached(this.activity, this.position);
    }
}
