/*
 * Holds a list of FeedRide and a total count, both fixed at construction; the list is kept by
 * reference and the count is not checked against its size.
 */
package com.cyvono.rever.data.model;

import java.util.List;

public class FeedRideCollection {

    private List<FeedRide> remoteRideCollection;
    private int totalCount;

    public FeedRideCollection(List<FeedRide> remoteRideCollection, int totalCount) {
        this.remoteRideCollection = remoteRideCollection;
        this.totalCount = totalCount;
    }

    public List<FeedRide> getRemoteRideCollection() {
        return remoteRideCollection;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
