package com.cyvono.rever.manager;

import android.content.Context;

import io.reactivex.functions.Action;

/**
 * Holds both the route listener and the Context strongly for as long as this action is reachable.
 * Each run passes both to NavigationHelper.notifyEmptyRoute.
 */
public final class NavigationRouteContextAction implements Action {
    public final NavigationHelper.RouteListener listener;
    public final Context context;

    public NavigationRouteContextAction(NavigationHelper.RouteListener routeListener, Context context) {
        this.listener = routeListener;
        this.context = context;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyEmptyRoute(this.listener, this.context);
    }
}
