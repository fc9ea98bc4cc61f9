package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Keeps the fragment referenced while registered; clicks go to onExpandMap3dClick.
 */
public final class DiscoverDetailsExpandMap3dClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsExpandMap3dClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onExpandMap3dClick(fragment, view);
    }
}
