/*
 * RxJava Action holding a RouteListener and an Android Context. When run, it passes both to
 * NavigationHelper.notifyEmptyRoute, as NavigationMapMatchContextAction also does.
 */
package com.cyvono.rever.manager;

import android.content.Context;

import io.reactivex.functions.Action;

public final class NavigationMapMatchResponseAction implements Action {
    public final NavigationHelper.RouteListener listener;
    public final Context context;

    public NavigationMapMatchResponseAction(NavigationHelper.RouteListener routeListener, Context context) {
        this.listener = routeListener;
        this.context = context;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyEmptyRoute(this.listener, this.context);
    }
}
