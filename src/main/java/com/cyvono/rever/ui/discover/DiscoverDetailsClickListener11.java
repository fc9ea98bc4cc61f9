package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onRideCommentClick.
 */
public final class DiscoverDetailsClickListener11 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener11(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onRideCommentClick(fragment, view);
    }
}
