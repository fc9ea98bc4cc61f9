/*
 * RxJava Action that stores a RouteListener and an Android Context. When run, it passes both to
 * NavigationHelper.notifyEmptyRoute, the same call NavigationMapMatchResponseAction makes.
 */
package com.cyvono.rever.manager;

import android.content.Context;

import io.reactivex.functions.Action;

public final class NavigationMapMatchContextAction implements Action {
    public final NavigationHelper.RouteListener listener;
    public final Context context;

    public NavigationMapMatchContextAction(NavigationHelper.RouteListener routeListener, Context context) {
        this.listener = routeListener;
        this.context = context;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyEmptyRoute(this.listener, this.context);
    }
}
