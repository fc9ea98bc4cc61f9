/*
 * Runnable that calls CommunitiesMapHelper.runShowMapFeatures on the stored helper, the same call
 * the resource-ready runnable makes.
 */
package com.cyvono.rever.manager;

public final class CommunitiesMapLoadFailedRunnable implements Runnable {
    public final CommunitiesMapHelper helper;

    public CommunitiesMapLoadFailedRunnable(CommunitiesMapHelper communitiesMapHelper) {
        this.helper = communitiesMapHelper;
    }

    @Override
    public final void run() {
        CommunitiesMapHelper.runShowMapFeatures(this.helper);
    }
}
