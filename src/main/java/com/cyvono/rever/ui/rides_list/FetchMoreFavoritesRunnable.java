package com.cyvono.rever.ui.rides_list;

/**
 * Runnable that calls RidesActivity.onFetchMoreFavoritesRidesWithNull on the activity given at
 * construction.
 */
public final class ActivityInitRunnable implements Runnable {
    public final RidesActivity activity;

    public ActivityInitRunnable(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onFetchMoreFavoritesRidesWithNull(this.activity);
    }
}
