/*
 * Integer request codes in which each value from 0 to 14 is used exactly once, so no two requests
 * share a code; a new code needs a value from 15 up to stay unique.
 */
package com.cyvono.rever.data.constants;

/**
 * The fields are listed out of numeric order, so check the full set before choosing a new value.
 */
public class RequestCodes {


    public static final int PERMISSION_STORAGE_REQUEST_CODE = 4;

    public static final int PERMISSION_GET_LOCATION = 0;

    public static final int SAVE_RIDE_REQUEST_CODE = 2;

    public static final int TAKE_PICTURE_REQUEST_CODE = 3;

    public static final int CANCEL_POI_DIALOG_CODE = 6;

    public static final int CANCEL_POI_LIST_DIALOG_CODE = 7;

    public static final int LOAD_PDF_REQUEST_CODE = 14;

    public static final int REQUEST_PERMISSION_SETTING = 1;

    public static final int PERMISSION_READ_CONTACTS = 8;

    public static final int REQUEST_CODE_NOTIFICATION_READ = 9;

    public static final int SELECT_GPX_FILE = 10;

    public static final int CHOOSE_WAYPOINT = 11;

    public static final int REQUEST_CODE_CHALLENGE = 5;

    public static final int PERMISSION_AUDIO_REQUEST_CODE = 12;

    public static final int PERMISSION_PUSH_NOTIFICATIONS = 13;


}
