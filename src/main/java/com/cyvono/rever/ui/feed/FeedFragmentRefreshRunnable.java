/*
 * Runnable that calls the static FeedFragment.refresh with the captured fragment every time it is
 * run.
 */
package com.cyvono.rever.ui.feed;

public final class FeedFragmentRefreshRunnable implements Runnable {
    public final FeedFragment fragment;

    public FeedFragmentRefreshRunnable(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FeedFragment.refresh(fragment);
    }
}
