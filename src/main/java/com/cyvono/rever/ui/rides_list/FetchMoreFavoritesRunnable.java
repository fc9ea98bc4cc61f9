/*
 * Runnable that, when run, calls the static RidesActivity.onFetchMoreFavoritesRidesWithNull with
 * the activity it was built with.
 */
package com.cyvono.rever.ui.rides_list;

public final class FetchMoreFavoritesRunnable implements Runnable {
    public final RidesActivity activity;

    public FetchMoreFavoritesRunnable(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onFetchMoreFavoritesRidesWithNull(this.activity);
    }
}
