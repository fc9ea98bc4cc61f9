/*
 * Forwards each click to EventFeaturedRidesFragment.onBackClicked, passing the fragment captured
 * at construction and the clicked view so that static method does the handling.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventFeaturedRidesBackClickListener implements View.OnClickListener {
    public final EventFeaturedRidesFragment fragment;

    public EventFeaturedRidesBackClickListener(EventFeaturedRidesFragment eventFeaturedRidesFragment) {
        this.fragment = eventFeaturedRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventFeaturedRidesFragment.onBackClicked(this.fragment, view);
    }
}
