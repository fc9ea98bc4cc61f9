/*
 * Click listener for selecting a route row. Its nine final fields are set at construction: the
 * adapter, a Context, the ItemRouteBinding, the position, the uid, a RemoteRide, a local Ride, and
 * one selection listener for each ride kind. On click they are handed, with the clicked view, to
 * BaseRouteAdapter.onSwipeRouteViewClick.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteItemSelectClickListener implements View.OnClickListener {
    public final BaseRouteAdapter baseRouteAdapter;
    public final Context context;
    public final ItemRouteBinding binding;
    public final int position;
    /**
     * A long value captured with the row and passed through untouched.
     */
    public final long uid;
    public final RemoteRide remoteRide;
    /**
     * Both ride kinds and both selection listeners are stored; this class does not check which are
     * set and leaves that to the handler.
     */
    public final Ride ride;
    public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    public final OnLocalRideSelectionListener onLocalRideSelectionListener;

    public RouteItemSelectClickListener(BaseRouteAdapter baseRouteAdapter, Context context, ItemRouteBinding binding, int position, long uid, RemoteRide remoteRide, Ride ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener) {
        this.baseRouteAdapter = baseRouteAdapter;
        this.context = context;
        this.binding = binding;
        this.position = position;
        this.uid = uid;
        this.remoteRide = remoteRide;
        this.ride = ride;
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
        this.onLocalRideSelectionListener = onLocalRideSelectionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseRouteAdapter.onSwipeRouteViewClick(this.baseRouteAdapter, this.context, this.binding, this.position, this.uid, this.remoteRide, this.ride, this.onRemoteRideSelectionListener, this.onLocalRideSelectionListener, view);
    }
}
