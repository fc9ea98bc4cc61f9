package com.cyvono.rever.ui.community.community_profile;

/**
 * Runnable that calls CommunityProfileFragment.resetChildFragmentShowing on the fragment it was
 * built with.
 */
public final class CommunityProfileResetChildFragmentRunnable implements Runnable {
    public final CommunityProfileFragment fragment;

    public CommunityProfileResetChildFragmentRunnable(CommunityProfileFragment communityProfileFragment) {
        this.fragment = communityProfileFragment;
    }

    @Override
    public final void run() {
        CommunityProfileFragment.resetChildFragmentShowing(this.fragment);
    }
}
