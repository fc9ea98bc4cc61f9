/*
 * Notification ids and channel id strings declared as interface fields, which Java makes
 * implicitly public, static and final. The numeric ids run from 1 to 11 with no repeats, so each
 * notification kind has its own id.
 */
package com.cyvono.rever.data.constants;

public interface ReverNotifications {
    int TRACKING_NOTIFICATION_ID = 1;
    int DOWNLOAD_NOTIFICATION_ID = 2;
    int FRIEND_INVITE_NOTIFICATION_ID = 3;
    int GROUP_INVITE_NOTIFICATION_ID = 4;
    int INFO_NOTIFICATION_ID = 5;
    int UPLOADING_PHOTO_ID = 6;
    int UPLOADING_RIDE_ID = 7;
    int RLINK_NOTIFICATION_ID = 8;
    int REVER_GO_NOTIFICATION_ID = 9;
    int LIVE_RIDE_NOTIFICATION_ID = 10;
    int OFF_ROUTE_NOTIFICATION_ID = 11;

    String REVER_CHANGEL_ID = "rever_channgel";
    /**
     * The two tracking channel strings are spelled differently, so they are separate ids and
     * neither stands in for the other.
     */
    String OLD_REVER_TRACKING_CHANGEL_ID = "rever_tracking_channgel";
    String REVER_TRACKING_CHANNEL_ID = "rever_tracking_channel";
    String REVER_TRACKING_ERRORS_CHANNEL_ID = "rever_tracking_errors_channel";
    String REVER_BUTLER_CHANNEL = "rever_butler_channel";
    String REVER_LIVE_RIDE_CHANNEL_ID = "rever_live_ride";
    String REVER_TRACKING_CHALLENGE_CHANNEL_ID = "rever_tracking_challenge_channel";
    String REVER_OFF_ROUTE_ALERTS_CHANNEL_ID = "rever_off_route_alerts_channel";
}
