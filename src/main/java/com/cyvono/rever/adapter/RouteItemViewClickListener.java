/*
 * Click listener for opening a route row. It takes the same nine captured values as
 * RouteItemSelectClickListener but forwards them, with the clicked view, to
 * BaseRouteAdapter.onRouteViewClick instead of onSwipeRouteViewClick.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteItemViewClickListener implements View.OnClickListener {
    public final BaseRouteAdapter baseRouteAdapter;
    public final Context context;
    public final ItemRouteBinding binding;
    /**
     * Fixed at construction, so if the row later moves, this stored position stays the same.
     */
    public final int position;
    public final long uid;
    public final RemoteRide remoteRide;
    /**
     * The remote ride and the local ride, each with its own selection listener, are all kept. No
     * check happens here, so which pair is used is up to the handler.
     */
    public final Ride ride;
    public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    public final OnLocalRideSelectionListener onLocalRideSelectionListener;

    public RouteItemViewClickListener(BaseRouteAdapter baseRouteAdapter, Context context, ItemRouteBinding binding, int position, long uid, RemoteRide remoteRide, Ride ride, OnRemoteRideSelectionListener onRemoteRideSelectionListener, OnLocalRideSelectionListener onLocalRideSelectionListener) {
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
        // Argument order matches the select listener exactly, so the two handlers see the same
        // inputs.
        BaseRouteAdapter.onRouteViewClick(this.baseRouteAdapter, this.context, this.binding, this.position, this.uid, this.remoteRide, this.ride, this.onRemoteRideSelectionListener, this.onLocalRideSelectionListener, view);
    }
}
