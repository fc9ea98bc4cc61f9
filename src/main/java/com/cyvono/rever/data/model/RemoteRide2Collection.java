package com.cyvono.rever.data.model;

import java.util.List;

/**
 * Pairs a list of rides with a total count. totalCount is set independently and is never derived
 * from the list size.
 */
public class RemoteRide2Collection {

    private List<RemoteRide2> remoteRideCollection;
    private int totalCount;

    public RemoteRide2Collection(List<RemoteRide2> remoteRideCollection, int totalCount) {
        this.remoteRideCollection = remoteRideCollection;
        this.totalCount = totalCount;
    }

    public List<RemoteRide2> getRemoteRideCollection() {
        return remoteRideCollection;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
