package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Keeps the fragment referenced while registered; each click goes to onShareClick.
 */
public final class DiscoverDetailsClickListener3 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener3(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onShareClick(fragment, view);
    }
}
