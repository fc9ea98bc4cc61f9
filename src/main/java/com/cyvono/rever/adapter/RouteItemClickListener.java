/*
 * Click listener that captures the full context of one route row: adapter, Context, row binding,
 * position, item id, remote and local rides, and both selection listeners. On click it forwards
 * all of them and the view to BaseRouteAdapter.forwardFireReaction. Its two siblings carry the
 * same nine fields and differ only in the static target they call.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RouteItemClickListener implements View.OnClickListener {
    public final BaseRouteAdapter adapter;
    public final Context context;
    public final ItemRouteBinding binding;
    /**
     * Both the bind-time adapter position and the item id are kept. The target receives both, so
     * it does not depend on the position alone after rows shift.
     */
    public final int position;
    public final long itemId;
    public final RemoteRide remoteRide;
    public final Ride ride;
    public final OnRemoteRideSelectionListener remoteListener;
    public final OnLocalRideSelectionListener localListener;
    public RouteItemClickListener(final BaseRouteAdapter adapter, final Context context, final ItemRouteBinding binding, final int position, final long itemId, final RemoteRide remoteRide, final Ride ride, final OnRemoteRideSelectionListener remoteListener, final OnLocalRideSelectionListener localListener) {
        this.adapter = adapter;
        // The Context is held for the listener's lifetime, as long as the row view keeps this
        // listener attached.
        this.context = context;
        this.binding = binding;
        this.position = position;
        this.itemId = itemId;
        this.remoteRide = remoteRide;
        this.ride = ride;
        this.remoteListener = remoteListener;
        this.localListener = localListener;
    }

    @Override
    public final void onClick(final View view) {
        BaseRouteAdapter.forwardFireReaction(adapter, context, binding, position, itemId, remoteRide, ride, remoteListener, localListener, view);
    }
}
