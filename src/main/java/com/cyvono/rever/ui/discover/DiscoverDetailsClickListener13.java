package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onRiderClick.
 */
public final class DiscoverDetailsClickListener13 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener13(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onRiderClick(fragment, view);
    }
}
