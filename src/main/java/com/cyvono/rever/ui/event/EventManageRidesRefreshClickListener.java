package com.cyvono.rever.ui.event;

import android.view.View;

/**
 * A click runs toggleFeaturedExpanded on the manage-rides fragment. This listener holds no state
 * of its own.
 */
public final class EventManageRidesRefreshClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesRefreshClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.toggleFeaturedExpanded(this.fragment, view);
    }
}
