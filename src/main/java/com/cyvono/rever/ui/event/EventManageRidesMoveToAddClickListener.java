package com.cyvono.rever.ui.event;

import android.view.View;

/**
 * Click listener that passes its fragment and the clicked view to
 * EventManageRidesFragment.moveSelectedToAdd.
 */
public final class EventManageRidesMoveToAddClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesMoveToAddClickListener(EventManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.moveSelectedToAdd(this.fragment, view);
    }
}
