package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered; clicks go to onRideRequestCommentClick.
 */
public final class DiscoverDetailsRideRequestCommentClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideRequestCommentClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onRideRequestCommentClick(fragment, view);
    }
}
