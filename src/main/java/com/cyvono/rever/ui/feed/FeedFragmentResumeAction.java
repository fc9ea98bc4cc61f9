/*
 * Stateless action that calls the static FeedFragment.onResumeActionComplete whenever it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentResumeAction implements Action {

    @Override
    public final void run() {
        FeedFragment.onResumeActionComplete();
    }
}
