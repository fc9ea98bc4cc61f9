/*
 * Click listener that forwards the adapter, a remote-ride selection listener, the RemoteRide and
 * the clicked view to BaseRouteAdapter.onRemoteRideClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteListenerClickListener implements View.OnClickListener {
    public final BaseRouteAdapter baseRouteAdapter;
    /**
     * Passed to the handler without any check here.
     */
    public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    public final RemoteRide remoteRide;

    public RouteListenerClickListener(BaseRouteAdapter baseRouteAdapter, OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide) {
        this.baseRouteAdapter = baseRouteAdapter;
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
        this.remoteRide = remoteRide;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view is the last argument, after the three captured values.
        BaseRouteAdapter.onRemoteRideClick(this.baseRouteAdapter, this.onRemoteRideSelectionListener, this.remoteRide, view);
    }
}
