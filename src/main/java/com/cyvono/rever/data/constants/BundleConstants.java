/*
 * String keys under which screens pass values to one another, kept as public static final fields
 * so that sender and receiver use the same key. Each field is a compile-time constant, so callers
 * copy the literal value into their own code and only see a change here after they are recompiled.
 */
package com.cyvono.rever.data.constants;

public class BundleConstants {
    /**
     * GEAR_ID and GEAR_TYPE_ID hold the same string, so a value put under either name is read back
     * by the other.
     */
    public static final String GEAR_ID = "gearTypeId";
    public static final String GEAR_TYPE_ID = "gearTypeId";
    public static final String LOCAL_RIDE_ID = "localRideId";
    public static final String DESTINATION = "destination";
    public static final String MESSAGE = "message";
    public static final String FULLSCREEN = "fullscreen";
    public static final String EVENT = "event";
    public static final String COMMUNITY = "community";
    public static final String EVENT_ID = "eventId";
    public static final String COMMUNITY_ID = "communityId";
    public static final String EDIT = "edit";
    public static final String DELETE = "delete";
    public static final String BIKE = "bike";
    public static final String CURRENT_LOCATION = "currentLocation";
    public static final String SHOW_SPEED_LINE = "showSpeedLine";
    public static final String DIRECTION_DURATION = "directionDuration";
    public static final String DIRECTION_DISTANCE = "directionDistance";
    public static final String FRIEND_ID = "friend";
    public static final String SEARCH_STRING = "searchString";
    public static final String PAYMENT_TYPE = "paymentType";
    public static final String CONNECTED_DEVICE = "connectedDevice";
}
