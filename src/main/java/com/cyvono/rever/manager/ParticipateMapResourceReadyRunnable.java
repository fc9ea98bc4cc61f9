package com.cyvono.rever.manager;

/**
 * Resource-ready twin of ParticipateMapLoadFailedRunnable; both call showMapFeaturesOnUiThread
 * with the same helper.
 */
public final class ParticipateMapResourceReadyRunnable implements Runnable {
    public final ParticipateMapHelper helper;

    public ParticipateMapResourceReadyRunnable(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void run() {
        ParticipateMapHelper$createMapFeatures$3$1$onResourceReady$1.showMapFeaturesOnUiThread(this.helper);
    }
}
