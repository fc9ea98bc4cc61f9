/*
 * A single status key string, the same value that TrackingBundle.STATUS holds.
 */
package com.cyvono.rever.data.constants;

public class ReverGoBundle {
    public static final String STATUS = "status";
}
