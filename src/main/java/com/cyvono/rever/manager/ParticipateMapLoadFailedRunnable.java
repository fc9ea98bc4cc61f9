/*
 * Runnable that calls ParticipateMapHelper.runShowMapFeatures on the stored helper, the same call
 * the resource-ready runnable makes.
 */
package com.cyvono.rever.manager;

public final class ParticipateMapLoadFailedRunnable implements Runnable {
    public final ParticipateMapHelper helper;

    public ParticipateMapLoadFailedRunnable(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void run() {
        ParticipateMapHelper.runShowMapFeatures(this.helper);
    }
}
