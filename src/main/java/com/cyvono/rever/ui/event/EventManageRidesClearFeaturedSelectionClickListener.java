/*
 * Forwards each click to EventManageRidesFragment.clearFeaturedSelection, passing the fragment
 * stored at construction and the clicked view, and adds nothing else.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesClearFeaturedSelectionClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesClearFeaturedSelectionClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.clearFeaturedSelection(this.fragment, view);
    }
}
