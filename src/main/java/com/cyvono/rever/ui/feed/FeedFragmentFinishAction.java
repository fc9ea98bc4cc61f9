/*
 * Action that calls the static FeedFragment.onFinish with the fragment it was built with; it keeps
 * no other state.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentFinishAction implements Action {

    public final FeedFragment fragment;

    public FeedFragmentFinishAction(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        FeedFragment.onFinish(fragment);
    }
}
