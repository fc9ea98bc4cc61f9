/*
 * Click listener that hands the captured EventManageRidesFragment and the clicked view to the
 * static EventManageRidesFragment.saveRides each time it fires.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesSaveClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesSaveClickListener(EventManageRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.saveRides(this.fragment, view);
    }
}
