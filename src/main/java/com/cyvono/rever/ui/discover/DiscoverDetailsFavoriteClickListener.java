package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onFavoriteClick.
 */
public final class DiscoverDetailsFavoriteClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsFavoriteClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onFavoriteClick(fragment, view);
    }
}
