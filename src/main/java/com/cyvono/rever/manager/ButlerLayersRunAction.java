/*
 * RxJava Action whose run passes the helper captured at construction to
 * ButlerLayersHelper.onRunComplete and does nothing else.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class ButlerLayersRunAction implements Action {
    public final ButlerLayersHelper helper;

    public ButlerLayersRunAction(ButlerLayersHelper butlerLayersHelper) {
        this.helper = butlerLayersHelper;
    }

    @Override
    public final void run() {
        ButlerLayersHelper.onRunComplete(this.helper);
    }
}
