package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Passes every click, with the clicked view, to onMoreClick. Repeated taps are not filtered here.
 */
public final class DiscoverDetailsMoreClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsMoreClickListener(DiscoverDetailsFragment discoverDetailsFragment) {
        this.fragment = discoverDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onMoreClick(this.fragment, view);
    }
}
