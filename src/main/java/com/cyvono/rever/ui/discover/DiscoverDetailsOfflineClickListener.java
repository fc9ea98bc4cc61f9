package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onOfflineClick.
 */
public final class DiscoverDetailsOfflineClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsOfflineClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onOfflineClick(fragment, view);
    }
}
