/*
 * Touch listener that sends each MotionEvent to PlannerEditableWayPointRVAdapter.onDragTouch,
 * along with its adapter, view holder and the touched view.
 */
package com.cyvono.rever.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class WaypointTouchListener implements View.OnTouchListener {
    public final PlannerEditableWayPointRVAdapter adapter;
    public final PlannerEditableWayPointRVAdapter.ViewHolder holder;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return PlannerEditableWayPointRVAdapter.onDragTouch(this.adapter, this.holder, view, motionEvent);
    }

    public WaypointTouchListener(PlannerEditableWayPointRVAdapter plannerEditableWayPointRVAdapter, PlannerEditableWayPointRVAdapter.ViewHolder viewHolder) {
        this.adapter = plannerEditableWayPointRVAdapter;
        this.holder = viewHolder;
    }
}
