/*
 * RxJava Action that holds one FeedFragment and, each time it runs, passes it to the static
 * FeedFragment.onRideDeleteComplete.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentDeleteCompleteAction implements Action {
    public final FeedFragment fragment;

    public FeedFragmentDeleteCompleteAction(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void run() {
        FeedFragment.onRideDeleteComplete(this.fragment);
    }
}
