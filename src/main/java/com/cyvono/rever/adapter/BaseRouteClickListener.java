/*
 * Click listener that holds an adapter, a local ride with its local selection listener and a
 * remote ride with its remote selection listener, all fixed when it is built. On each click it
 * passes all five, plus the clicked view, to the static BaseRouteAdapter.forwardMinimumSelect.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class BaseRouteClickListener implements View.OnClickListener {
    public final BaseRouteAdapter adapter;
    public final OnLocalRideSelectionListener localListener;
    public final Ride ride;
    public final OnRemoteRideSelectionListener remoteListener;
    public final RemoteRide remoteRide;
    public BaseRouteClickListener(final BaseRouteAdapter adapter, final OnLocalRideSelectionListener localListener, final Ride ride, final OnRemoteRideSelectionListener remoteListener, final RemoteRide remoteRide) {
        this.adapter = adapter;
        this.localListener = localListener;
        this.ride = ride;
        this.remoteListener = remoteListener;
        this.remoteRide = remoteRide;
    }

    @Override
    public final void onClick(final View view) {
        // The adapter is passed in as an argument because the target method is static, and the
        // same holds for each forwarding listener in this package.
        BaseRouteAdapter.forwardMinimumSelect(adapter, localListener, ride, remoteListener, remoteRide, view);
    }
}
