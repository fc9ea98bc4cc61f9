/*
 * RxJava Action that captures a RouteListener and a Throwable up front. When it runs later, it
 * passes that stored listener and error to NavigationHelper.notifyParsedFailure.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Action;

public final class NavigationMapMatchFailureAction implements Action {
    public final NavigationHelper.RouteListener listener;
    public final Throwable error;

    public NavigationMapMatchFailureAction(NavigationHelper.RouteListener routeListener, Throwable error) {
        this.listener = routeListener;
        this.error = error;
    }

    @Override
    public final void run() {
        NavigationHelper.notifyParsedFailure(this.listener, this.error);
    }
}
