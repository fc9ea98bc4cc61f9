/*
 * Captures the adapter, a local listener with its Ride and a remote listener with its RemoteRide,
 * and on click passes all of them with the view to BaseRouteAdapter.forwardFullSelect.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteSelectionClickListener implements View.OnClickListener {
    /**
     * Unlike the share and comment listeners, this one also carries the BaseRouteAdapter instance,
     * so the static method receives the adapter as well as the listeners.
     */
    public final BaseRouteAdapter adapter;
    public final OnLocalRideSelectionListener localListener;
    public final Ride ride;
    public final OnRemoteRideSelectionListener remoteListener;
    public final RemoteRide remoteRide;
    public RouteSelectionClickListener(BaseRouteAdapter adapter, OnLocalRideSelectionListener localListener, Ride ride, OnRemoteRideSelectionListener remoteListener, RemoteRide remoteRide) {
        this.adapter = adapter;
        this.localListener = localListener;
        this.ride = ride;
        this.remoteListener = remoteListener;
        this.remoteRide = remoteRide;
    }
    @Override
    public final void onClick(View v) {
        BaseRouteAdapter.forwardFullSelect(adapter, localListener, ride, remoteListener, remoteRide, v);
    }
}
