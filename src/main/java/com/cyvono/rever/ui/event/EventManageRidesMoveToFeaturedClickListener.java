/*
 * Forwards each click to EventManageRidesFragment.moveSelectedToFeatured, passing the fragment
 * stored at construction and the clicked view to it.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesMoveToFeaturedClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesMoveToFeaturedClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.moveSelectedToFeatured(this.fragment, view);
    }
}
