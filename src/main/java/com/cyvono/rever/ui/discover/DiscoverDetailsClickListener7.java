package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onLikeClick.
 */
public final class DiscoverDetailsClickListener7 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener7(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onLikeClick(fragment, view);
    }
}
