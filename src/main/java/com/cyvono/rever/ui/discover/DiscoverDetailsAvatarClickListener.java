package com.cyvono.rever.ui.discover;

import android.view.View;

/**
 * Holds the fragment while registered on a view; clicks go to onAvatarClick.
 */
public final class DiscoverDetailsAvatarClickListener implements View.OnClickListener {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsAvatarClickListener(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DiscoverDetailsFragment.onAvatarClick(fragment, view);
    }
}
