/*
 * When run, this calls CreateCommunityActivity.hideAdminPanel on the activity captured at
 * construction.
 */
package com.cyvono.rever.ui.community;

public final class CreateCommunityHideAdminPanelForwarder implements Runnable {
    /**
     * The activity is set once and never reassigned.
     */
    public final CreateCommunityActivity activity;

    public CreateCommunityHideAdminPanelForwarder(CreateCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CreateCommunityActivity.hideAdminPanel(activity);
    }
}
