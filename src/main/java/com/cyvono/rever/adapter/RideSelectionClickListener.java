/*
 * Captures a route id, a Context, a remote-ride selection listener, a position and a local-ride
 * selection listener, and on click passes them with the view to
 * BaseRouteAdapter.forwardCommentClick.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RideSelectionClickListener implements View.OnClickListener {
    public final long routeId;
    /**
     * Holding a Context keeps it reachable for as long as this listener stays attached to a view.
     */
    public final Context context;
    public final OnRemoteRideSelectionListener remoteListener;
    public final int position;
    public final OnLocalRideSelectionListener localListener;
    public RideSelectionClickListener(long routeId, Context context, OnRemoteRideSelectionListener remoteListener, int position, OnLocalRideSelectionListener localListener) {
        this.routeId = routeId;
        this.context = context;
        this.remoteListener = remoteListener;
        this.position = position;
        this.localListener = localListener;
    }
    @Override
    public final void onClick(View v) {
        BaseRouteAdapter.forwardCommentClick(routeId, context, remoteListener, position, localListener, v);
    }
}
