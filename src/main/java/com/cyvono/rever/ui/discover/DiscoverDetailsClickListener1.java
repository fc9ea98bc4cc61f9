package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Keeps the fragment referenced while registered; clicks go to onExpandMapClick.
 */
public final class DiscoverDetailsClickListener1 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener1(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onExpandMapClick(fragment, view);
    }
}
