/*
 * Runnable that passes its PlannerEditableWayPointRVAdapter and waypoint item binding to
 * PlannerEditableWayPointRVAdapter.focusTitleOnBind when it is run.
 */
package com.cyvono.rever.adapter;

import com.cyvono.rever.databinding.ItemPlannerEditableWaypointBinding;

public final class WaypointBindRunnable implements Runnable {
    public final PlannerEditableWayPointRVAdapter adapter;
    public final ItemPlannerEditableWaypointBinding binding;

    @Override
    public final void run() {
        PlannerEditableWayPointRVAdapter.focusTitleOnBind(this.adapter, this.binding);
    }

    public WaypointBindRunnable(PlannerEditableWayPointRVAdapter plannerEditableWayPointRVAdapter, ItemPlannerEditableWaypointBinding itemPlannerEditableWaypointBinding) {
        this.adapter = plannerEditableWayPointRVAdapter;
        this.binding = itemPlannerEditableWaypointBinding;
    }
}
