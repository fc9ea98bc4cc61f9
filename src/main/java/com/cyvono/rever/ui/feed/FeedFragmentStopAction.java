/*
 * Stateless action that calls the static FeedFragment.onStopActionComplete whenever it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentStopAction implements Action {

    @Override
    public final void run() {
        FeedFragment.onStopActionComplete();
    }
}
