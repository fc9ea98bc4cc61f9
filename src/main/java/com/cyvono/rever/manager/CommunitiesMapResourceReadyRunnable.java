/*
 * Runnable whose run calls CommunitiesMapHelper.runShowMapFeatures with the helper given at
 * construction, just as the load-failed runnable does.
 */
package com.cyvono.rever.manager;

public final class CommunitiesMapResourceReadyRunnable implements Runnable {
    public final CommunitiesMapHelper helper;

    public CommunitiesMapResourceReadyRunnable(CommunitiesMapHelper communitiesMapHelper) {
        this.helper = communitiesMapHelper;
    }

    @Override
    public final void run() {
        CommunitiesMapHelper.runShowMapFeatures(this.helper);
    }
}
