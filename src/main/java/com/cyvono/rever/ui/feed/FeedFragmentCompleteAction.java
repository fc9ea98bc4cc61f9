/*
 * Stateless action that calls the static FeedFragment.completeFeed each time it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentCompleteAction implements Action {

    @Override
    public final void run() {
        FeedFragment.completeFeed();
    }
}
