/*
 * Page-click callback for PlacesPhotoPagerAdapter. It forwards the adapter, the remote-ride
 * selection listener and the RemoteRide to BaseRouteAdapter.onRemoteRidePageClick.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteListenerPageClickListener implements PlacesPhotoPagerAdapter.Listener {
    public final BaseRouteAdapter baseRouteAdapter;
    public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    /**
     * Holds the same three values as RouteListenerClickListener.
     */
    public final RemoteRide remoteRide;

    public RouteListenerPageClickListener(BaseRouteAdapter baseRouteAdapter, OnRemoteRideSelectionListener onRemoteRideSelectionListener, RemoteRide remoteRide) {
        this.baseRouteAdapter = baseRouteAdapter;
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
        this.remoteRide = remoteRide;
    }

    @Override // com.cyvono.rever.adapter.PlacesPhotoPagerAdapter.Listener
    public final void onPageClicked() {
        BaseRouteAdapter.onRemoteRidePageClick(this.baseRouteAdapter, this.onRemoteRideSelectionListener, this.remoteRide);
    }
}
