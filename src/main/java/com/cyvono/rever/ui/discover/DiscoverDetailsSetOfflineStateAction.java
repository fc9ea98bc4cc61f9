package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

/**
 * The boolean is fixed at construction, so every run applies the same offline state.
 */
public final class DiscoverDetailsSetOfflineStateAction implements Action {
    public final DiscoverDetailsFragment fragment;
    public final boolean enabled;

    public DiscoverDetailsSetOfflineStateAction(DiscoverDetailsFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.setOfflineState(fragment, enabled);
    }
}
