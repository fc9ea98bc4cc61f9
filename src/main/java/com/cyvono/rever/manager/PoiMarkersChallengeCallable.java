/*
 * Callable that defers POIMarkersHelper.loadChallengePoints. The long id and the helper are fixed
 * at construction and passed, id first, when call runs.
 */
package com.cyvono.rever.manager;

import java.util.concurrent.Callable;

public final class PoiMarkersChallengeCallable implements Callable {
    public final POIMarkersHelper helper;
    public final long id;

    public PoiMarkersChallengeCallable(long id, POIMarkersHelper poiMarkersHelper) {
        this.id = id;
        this.helper = poiMarkersHelper;
    }

    @Override
    public final Object call() {
        return POIMarkersHelper.loadChallengePoints(this.id, this.helper);
    }
}
