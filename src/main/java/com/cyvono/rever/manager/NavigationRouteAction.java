/*
 * RxJava Action that, when run, passes the captured RouteListener and route list to
 * NavigationHelper$getRoute$3.onRouteReceived.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

import java.util.List;

public final class NavigationRouteAction implements Action {
    public final NavigationHelper.RouteListener listener;
    /**
     * Only the reference is kept, so the list's contents at run time are what get passed.
     */
    public final List routes;

    public NavigationRouteAction(NavigationHelper.RouteListener routeListener, List list) {
        this.listener = routeListener;
        this.routes = list;
    }

    @Override
    public final void run() {
        NavigationHelper$getRoute$3.onRouteReceived(this.listener, this.routes);
    }
}
