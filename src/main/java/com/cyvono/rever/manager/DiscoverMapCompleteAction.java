/*
 * RxJava Action whose run passes the DiscoverMapHelper captured at construction to
 * DiscoverMapHelper.onDiscoverComplete, which is the only work it does.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class DiscoverMapCompleteAction implements Action {
    public final DiscoverMapHelper helper;

    public DiscoverMapCompleteAction(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void run() {
        DiscoverMapHelper.onDiscoverComplete(this.helper);
    }
}
