/*
 * RxJava Action that holds a helper and a String captured at construction. When run, it passes
 * both to DiscoverMapHelper.runSetSelectedMarker, so the String is fixed before the action runs.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class DiscoverMapStringAction implements Action {
    public final DiscoverMapHelper helper;
    public final String value;

    public DiscoverMapStringAction(DiscoverMapHelper discoverMapHelper, String value) {
        this.helper = discoverMapHelper;
        this.value = value;
    }

    @Override
    public final void run() {
        DiscoverMapHelper.runSetSelectedMarker(this.helper, this.value);
    }
}
