/*
 * Forwards each click to EventManageRidesFragment.openEventActivity, passing the fragment stored
 * at construction and the clicked view to it.
 */
package com.cyvono.rever.ui.event;

import android.view.View;

public final class EventManageRidesOpenEventClickListener implements View.OnClickListener {
    public final EventManageRidesFragment fragment;

    public EventManageRidesOpenEventClickListener(EventManageRidesFragment eventManageRidesFragment) {
        this.fragment = eventManageRidesFragment;
    }

    @Override
    public final void onClick(View view) {
        EventManageRidesFragment.openEventActivity(this.fragment, view);
    }
}
