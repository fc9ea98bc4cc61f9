/*
 * Stateless RxJava Action that calls the static RidesActivity.onTaskCompleted.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class TaskCompletedAction implements Action {
    @Override
    public final void run() {
        RidesActivity.onTaskCompleted();
    }
}
