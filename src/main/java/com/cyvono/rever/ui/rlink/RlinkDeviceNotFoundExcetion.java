/*
 * Unchecked exception carrying only a message; AddGoFragment throws it when no Go gear is listed.
 */
package com.cyvono.rever.ui.rlink;

public class RlinkDeviceNotFoundExcetion extends RuntimeException {
    public RlinkDeviceNotFoundExcetion(String msg) {
        super(msg);
    }
}
