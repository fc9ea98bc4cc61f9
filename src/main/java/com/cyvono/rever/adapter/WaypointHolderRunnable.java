/*
 * Runnable that passes its stored view holder and adapter to
 * PlannerEditableWayPointRVAdapter.scrollToBindingPosition when it is run.
 */
package com.cyvono.rever.adapter;

public final class WaypointHolderRunnable implements Runnable {
    public final PlannerEditableWayPointRVAdapter.ViewHolder holder;
    public final PlannerEditableWayPointRVAdapter adapter;

    @Override
    public final void run() {
        PlannerEditableWayPointRVAdapter.scrollToBindingPosition(this.holder, this.adapter);
    }

    public WaypointHolderRunnable(PlannerEditableWayPointRVAdapter.ViewHolder viewHolder, PlannerEditableWayPointRVAdapter plannerEditableWayPointRVAdapter) {
        this.holder = viewHolder;
        this.adapter = plannerEditableWayPointRVAdapter;
    }
}
