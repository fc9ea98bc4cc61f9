/*
 * When run, this calls CreateCommunityActivity.scheduleHideAdminPanel on the activity captured at
 * construction.
 */
package com.cyvono.rever.ui.community;

public final class CreateCommunityScheduleHideAdminPanelForwarder implements Runnable {
    /**
     * The activity is set once and never reassigned, so every run targets the same instance.
     */
    public final CreateCommunityActivity activity;

    public CreateCommunityScheduleHideAdminPanelForwarder(CreateCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CreateCommunityActivity.scheduleHideAdminPanel(activity);
    }
}
