/*
 * Forwards each click to EventManageRidesFragment.clearAddSelection, passing the fragment stored
 * at construction and the clicked view, and adds nothing else.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesClearAddSelectionClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesClearAddSelectionClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.clearAddSelection(this.fragment, view);
    }
}
