/*
 * RxJava Action that calls the static RidesActivity.onFetchMoreMyRidesWithNull with the activity
 * supplied at construction, and holds no other state.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class FetchMoreMyRidesAction implements Action {
    public final RidesActivity activity;

    public FetchMoreMyRidesAction(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void run() {
        RidesActivity.onFetchMoreMyRidesWithNull(this.activity);
    }
}
