/*
 * Action that calls the static FeedFragment.onPause with the fragment it was built with; it keeps
 * no other state.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentPauseAction implements Action {

    public final FeedFragment fragment;

    public FeedFragmentPauseAction(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FeedFragment.onPause(fragment);
    }
}
