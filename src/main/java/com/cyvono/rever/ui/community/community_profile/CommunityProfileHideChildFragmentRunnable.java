package com.cyvono.rever.ui.community.community_profile;

/**
 * Runnable that calls CommunityProfileFragment.hideChildFragmentDelayed for the held fragment each
 * time it runs.
 */
public final class CommunityProfileHideChildFragmentRunnable implements Runnable {
    @Override
    public final void run() {
        CommunityProfileFragment.hideChildFragmentDelayed(fragment);
    }

    public final CommunityProfileFragment fragment;

    public CommunityProfileHideChildFragmentRunnable(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }
}
