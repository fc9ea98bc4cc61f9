package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Keeps the fragment referenced while registered; each click goes to onShareClick.
 */
public final class DiscoverDetailsShareClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onShareClick(fragment, view);
    }
}
