/*
 * Serializable pair of an int status code and a followed ride id; the no-argument constructor
 * gives 0 and 0, and only status can change afterwards.
 */
package com.cyvono.rever.data.model;

import java.io.Serializable;

public class RideStatus implements Serializable {

    private int status;
    private long followRideId;

    public RideStatus() {
        this(0, 0L);
    }

    public RideStatus(int status, long followRideId) {
        this.status = status;
        this.followRideId = followRideId;
    }

    public long getFollowRideId() {
        return followRideId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the id without a label; for example, status 2 and id 15 give "RideStatus:
        // status=2; 15".
        return "RideStatus: status=" + status + "; " + followRideId;
    }

}
