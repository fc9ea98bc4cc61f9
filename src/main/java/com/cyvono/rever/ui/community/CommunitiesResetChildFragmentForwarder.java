/*
 * When run, this calls CommunitiesActivity.resetChildFragmentState on the activity captured at
 * construction.
 */
package com.cyvono.rever.ui.community;

public final class CommunitiesResetChildFragmentForwarder implements Runnable {
    /**
     * The activity is set once and never reassigned.
     */
    public final CommunitiesActivity activity;

    public CommunitiesResetChildFragmentForwarder(CommunitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommunitiesActivity.resetChildFragmentState(activity);
    }
}
