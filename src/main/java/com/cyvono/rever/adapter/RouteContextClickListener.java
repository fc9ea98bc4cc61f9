/*
 * Forwards a click to BaseRouteAdapter.openReactionsById with the Context and route id captured at
 * construction, plus the clicked view.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

public final class RouteContextClickListener implements View.OnClickListener {
    public final Context context;
    public final long routeId;
    public RouteContextClickListener(Context context, long routeId) {
        this.context = context;
        this.routeId = routeId;
    }
    @Override
    public final void onClick(View v) {
        BaseRouteAdapter.openReactionsById(context, routeId, v);
    }
}
