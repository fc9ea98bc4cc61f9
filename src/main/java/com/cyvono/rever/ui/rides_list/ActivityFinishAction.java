/*
 * Stateless RxJava Action that calls the static RidesActivity.onRequestCompleted when run.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class ActivityFinishAction implements Action {
    @Override
    public final void run() {
        RidesActivity.onRequestCompleted();
    }
}
