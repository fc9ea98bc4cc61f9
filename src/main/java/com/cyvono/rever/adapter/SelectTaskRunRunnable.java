/*
 * Runnable that calls SelectTask.runRemoteSelect on the stored task whenever it is run.
 */
package com.cyvono.rever.adapter;

public final class SelectTaskRunRunnable implements Runnable {
    public final BaseRouteAdapter.RideViewHolderBase.SelectTask task;

    @Override
    public final void run() {
        BaseRouteAdapter.RideViewHolderBase.SelectTask.runRemoteSelect(this.task);
    }

    public SelectTaskRunRunnable(BaseRouteAdapter.RideViewHolderBase.SelectTask selectTask) {
        this.task = selectTask;
    }
}
