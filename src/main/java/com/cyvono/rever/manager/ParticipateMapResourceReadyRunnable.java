package com.cyvono.rever.manager;

/**
 * Resource-ready twin of ParticipateMapLoadFailedRunnable; both call runShowMapFeatures
 * with the same helper.
 */
public final class ParticipateMapResourceReadyRunnable implements Runnable {
    public final ParticipateMapHelper helper;

    public ParticipateMapResourceReadyRunnable(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void run() {
        ParticipateMapHelper.runShowMapFeatures(this.helper);
    }
}
