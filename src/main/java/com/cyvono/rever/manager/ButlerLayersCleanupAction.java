/*
 * RxJava Action that, on each run, calls ButlerLayersHelper.onCleanupComplete with the helper
 * captured at construction and keeps no other state.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class ButlerLayersCleanupAction implements Action {
    public final ButlerLayersHelper helper;

    public ButlerLayersCleanupAction(ButlerLayersHelper butlerLayersHelper) {
        this.helper = butlerLayersHelper;
    }

    @Override
    public final void run() {
        ButlerLayersHelper.onCleanupComplete(this.helper);
    }
}
