/*
 * Click listener for a recommended route item. It captures the route adapter, a Context, the
 * item's view binding, its list position, the RemoteRide and a selection listener, and on click
 * forwards all six, plus the clicked view, to BaseRouteAdapter.onRecommendedRouteClick. Nothing is
 * computed here; the handler alone decides what the click does.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.databinding.ItemRecommendedRouteBinding;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;

public final class RecommendedRouteClickListener implements View.OnClickListener {
    public final BaseRouteAdapter baseRouteAdapter;
    /**
     * The listener holds this Context reference for as long as it stays attached.
     */
    public final Context context;
    public final ItemRecommendedRouteBinding binding;
    public final int position;
    public final RemoteRide remoteRide;
    public final OnRemoteRideSelectionListener onRemoteRideSelectionListener;

    public RecommendedRouteClickListener(BaseRouteAdapter baseRouteAdapter, Context context, ItemRecommendedRouteBinding binding, int position, RemoteRide remoteRide, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
        this.baseRouteAdapter = baseRouteAdapter;
        this.context = context;
        this.binding = binding;
        this.position = position;
        this.remoteRide = remoteRide;
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseRouteAdapter.onRecommendedRouteClick(this.baseRouteAdapter, this.context, this.binding, this.position, this.remoteRide, this.onRemoteRideSelectionListener, view);
    }
}
