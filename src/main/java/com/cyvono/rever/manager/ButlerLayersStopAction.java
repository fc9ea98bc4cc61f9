/*
 * RxJava Action that, on each run, calls ButlerLayersHelper.onStopComplete with the helper
 * captured at construction and holds no other state.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class ButlerLayersStopAction implements Action {
    public final ButlerLayersHelper helper;

    public ButlerLayersStopAction(ButlerLayersHelper butlerLayersHelper) {
        this.helper = butlerLayersHelper;
    }

    @Override
    public final void run() {
        ButlerLayersHelper.onStopComplete(this.helper);
    }
}
