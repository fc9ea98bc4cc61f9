package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onRideFavoriteClick.
 */
public final class DiscoverDetailsClickListener9 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener9(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onRideFavoriteClick(fragment, view);
    }
}
