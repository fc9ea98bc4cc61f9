/*
 * String keys for values about tracking, such as position, speed, distance and live-ride sharing
 * settings, kept in one place so writer and reader agree on each key.
 */
package com.cyvono.rever.data.constants;

public class TrackingBundle {
    /**
     * Tracking service
     */
    public static final String TIME = "time";
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String DISTANCE = "distance";
    public static final String SPEED = "speed";
    public static final String STATUS = "status";
    public static final String ALTITUDE = "altitude";
    public static final String AVG_SPEED = "avgSpeed";
    public static final String MAX_SPEED = "maxSpeed";
    public static final String AUTO_PAUSE = "autoPause";
    public static final String FOLLOW_RIDDEN = "followRidden";
    public static final String IS_SMS_ENABLED = "isSmsEnabled";
    public static final String IS_IMPERIAL = "isImperial";
    public static final String SMS_START_MSG = "smsStartMsg";
    public static final String SMS_END_MSG = "smsEndMsg";
    public static final String OFF_ROUTE = "offRoute";
    public static final String ENCODED_PATH = "encoded_path";
    /**
     * Both live-ride map-link keys use the "calraRel" stem, matching the naming of the live-ride
     * keys in PreferencesGlobal but not their exact strings.
     */
    public static final String IS_LIVE_RIDE_MAP_LINK_ENABLED = "isCalraRelMapLinkEnabled";
    public static final String LIVE_RIDE_MAP_LINK = "calraRelMapLink";
    public static final String RIDE_ID = "rideId";

    public static final String POI_OBJECT = "poiOBJECT";
    /**
     * POI_LIST_OBJECT holds the same string as POI_OBJECT, so in any container that holds both,
     * they resolve to one key and the later value replaces the earlier.
     */
    public static final String POI_LIST_OBJECT = "poiOBJECT";
}
