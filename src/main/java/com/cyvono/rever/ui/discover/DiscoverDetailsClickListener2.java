package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Keeps the fragment referenced while registered; clicks go to onExpandMap3dClick.
 */
public final class DiscoverDetailsClickListener2 implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsClickListener2(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onExpandMap3dClick(fragment, view);
    }
}
