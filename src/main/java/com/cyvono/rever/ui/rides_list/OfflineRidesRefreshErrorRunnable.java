/*
 * Runnable that, when run, calls the static RidesActivity.onOfflineRidesRefreshError with the
 * activity it was constructed with.
 */
package com.cyvono.rever.ui.rides_list;

public final class OfflineRidesRefreshErrorRunnable implements Runnable {
    public final RidesActivity activity;

    public OfflineRidesRefreshErrorRunnable(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onOfflineRidesRefreshError(this.activity);
    }
}
