/*
 * Stateless action that calls the static FeedFragment.onStartActionComplete whenever it runs.
 */
package com.cyvono.rever.ui.feed;

import io.reactivex.functions.Action;

public final class FeedFragmentStartAction implements Action {

    @Override
    public final void run() {
        FeedFragment.onStartActionComplete();
    }
}
