/*
 * RxJava Action that, when run, calls NavigationHelper.notifyRoutingError with the RouteListener
 * given at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class NavigationMapMatchRemoveAction implements Action {
    public final NavigationHelper.RouteListener listener;

    public NavigationMapMatchRemoveAction(NavigationHelper.RouteListener routeListener) {
        this.listener = routeListener;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyRoutingError(this.listener);
    }
}
