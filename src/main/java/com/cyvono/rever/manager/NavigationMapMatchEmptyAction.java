/*
 * Stateless RxJava Action that calls NavigationHelper.runNoOp, exactly as
 * NavigationMapMatchClearAction does.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class NavigationMapMatchEmptyAction implements Action {
    @Override
    public final void run() {
        NavigationHelper.runNoOp();
    }
}
