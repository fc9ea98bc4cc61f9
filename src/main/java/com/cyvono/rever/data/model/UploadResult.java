/*
 * Outcome of an upload: a boxed success flag, a message and an optional RemoteRide list, which the
 * two-argument constructor leaves null.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class UploadResult {

    public UploadResult(Boolean success, String resultMessage) {
        this.resultMessage = resultMessage;
        this.success = success;
    }

    public UploadResult(Boolean success, String resultMessage, ArrayList<RemoteRide> remoteRides) {
        this.resultMessage = resultMessage;
        this.success = success;
        this.remoteRides = remoteRides;
    }

    public Boolean success;
    public String resultMessage;
    public ArrayList<RemoteRide> remoteRides;
}
