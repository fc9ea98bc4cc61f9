/*
 * RxJava Action bound to one FeedFragment at construction; each run calls the static
 * FeedFragment.reloadFeed with that fragment.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentReloadAction implements Action {
    public final FeedFragment fragment;

    public FeedFragmentReloadAction(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public void run() {
        FeedFragment.reloadFeed(this.fragment);
    }
}
