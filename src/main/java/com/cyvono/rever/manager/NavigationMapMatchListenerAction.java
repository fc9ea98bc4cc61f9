/*
 * RxJava Action that, when run, calls NavigationHelper.notifyMissingLegs with the RouteListener
 * given at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class NavigationMapMatchListenerAction implements Action {
    public final NavigationHelper.RouteListener listener;

    public NavigationMapMatchListenerAction(NavigationHelper.RouteListener routeListener) {
        this.listener = routeListener;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyMissingLegs(this.listener);
    }
}
