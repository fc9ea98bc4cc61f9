/*
 * Runnable that passes its stored SelectTask and RemoteRide to SelectTask.runLocalSelect when it
 * is run.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.data.model.RemoteRide;

public final class SelectTaskRunnable implements Runnable {
    public final BaseRouteAdapter.RideViewHolderBase.SelectTask task;
    public final RemoteRide ride;

    @Override
    public final void run() {
        BaseRouteAdapter.RideViewHolderBase.SelectTask.runLocalSelect(this.task, this.ride);
    }

    public SelectTaskRunnable(BaseRouteAdapter.RideViewHolderBase.SelectTask selectTask, RemoteRide remoteRide) {
        this.task = selectTask;
        this.ride = remoteRide;
    }
}
