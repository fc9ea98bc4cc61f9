/*
 * Holds the same Context and route id as the openReactionsById listener but calls
 * BaseRouteAdapter.openReactions with them and the clicked view.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

public final class RouteInfoClickListener implements View.OnClickListener {
    public final Context context;
    public final long routeId;
    public RouteInfoClickListener(Context context, long routeId) {
        this.context = context;
        this.routeId = routeId;
    }
    @Override
    public final void onClick(View v) {
        BaseRouteAdapter.openReactions(context, routeId, v);
    }
}
