/*
 * RxJava Action that, when run, calls DiscoverMapHelper.runClearSelectedMarker on the helper
 * supplied at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class DiscoverMapAction implements Action {
    public final DiscoverMapHelper helper;

    public DiscoverMapAction(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void run() {
        DiscoverMapHelper.runClearSelectedMarker(this.helper);
    }
}
