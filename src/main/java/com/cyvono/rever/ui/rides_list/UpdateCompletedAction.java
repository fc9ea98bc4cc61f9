/*
 * Stateless RxJava Action that calls the static RidesActivity.onUpdateCompleted.
 */
package com.cyvono.rever.ui.rides_list;

import io.reactivex.functions.Action;

public final class UpdateCompletedAction implements Action {
    @Override
    public final void run() {
        RidesActivity.onUpdateCompleted();
    }
}
