/*
 * RxJava Action that holds one FeedFragment and, each time it runs, passes it to the static
 * FeedFragment.onRideSyncComplete.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentSyncCompleteAction implements Action {
    public final FeedFragment fragment;

    public FeedFragmentSyncCompleteAction(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void run() {
        FeedFragment.onRideSyncComplete(this.fragment);
    }
}
