/*
 * Forwards each click to EventManageRidesFragment.toggleFeaturedExpanded, passing the fragment
 * stored at construction and the clicked view to it.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesToggleFeaturedClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesToggleFeaturedClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.toggleFeaturedExpanded(this.fragment, view);
    }
}
