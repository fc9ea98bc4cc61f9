/*
 * Handles a long press on a row showing a RemoteRide by forwarding the adapter, that ride and the
 * view to CommunityManageAddRidesAdapter.onItemLongClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.RemoteRide;

public final class CommunityAddRideLongClickListener implements View.OnLongClickListener {
    public final CommunityManageAddRidesAdapter adapter;
    public final RemoteRide remoteRide;
    public CommunityAddRideLongClickListener(CommunityManageAddRidesAdapter adapter, RemoteRide remoteRide) {
        this.adapter = adapter;
        this.remoteRide = remoteRide;
    }
    @Override
    public final boolean onLongClick(View v) {
        // The boolean goes straight back to Android, where true marks the long press as consumed.
        return CommunityManageAddRidesAdapter.onItemLongClick(adapter, remoteRide, v);
    }
}
