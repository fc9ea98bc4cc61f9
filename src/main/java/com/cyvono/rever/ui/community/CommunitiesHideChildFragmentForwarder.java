/*
 * When run, this calls CommunitiesActivity.hideChildFragmentDelayed on the activity captured at
 * construction.
 */
package com.cyvono.rever.ui.community;

public final class CommunitiesHideChildFragmentForwarder implements Runnable {
    /**
     * The activity is set once and never reassigned.
     */
    public final CommunitiesActivity activity;

    public CommunitiesHideChildFragmentForwarder(CommunitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommunitiesActivity.hideChildFragmentDelayed(activity);
    }
}
