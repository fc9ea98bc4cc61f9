/*
 * Static wrappers around the Flurry analytics agent. Screen names defined here are logged as timed
 * events by the appear and disappear pair, and other methods log one-off events with string
 * parameter maps built from login, signup or version data. The user id is hashed to an MD5 hex
 * string before it reaches the agent, and location reporting is switched on only after a location
 * permission check passes. No state is held beyond the constant event names.
 */
package com.cyvono.rever.manager;

import android.location.Criteria;
import android.location.Location;

import com.flurry.android.FlurryAgent;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.LocationParameters;
import com.cyvono.rever.utils.DateUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class FlurryManager {
    public static String LOGOUT = "Logout";
    public static String USER_LOGIN_EMAIL = "User Login Email";
    public static String USER_LOGIN_EMAIL_FAILED = "User Login Email Failed";
    public static String USER_LOGIN_FACEBOOK = "User Login Facebook";
    public static String USER_LOGIN_FACEBOOK_FAILED = "User Login Facebook Failed";
    public static String USER_LOGIN_RETURNING = "User Login Returning";
    public static String SIGN_UP_FACEBOOK = "Signup Facebook";
    public static String SIGN_UP_EMAIL = "Signup Email";
    public static String FORGOT_PASSWORD_REQUEST = "Forgot Password Request";
    public static String MORE_VIEW = "More View";
    public static String GARAGE_VIEW = "Garage View";
    public static String CHALLENGES_VIEW = "Challenges View";
    public static String CHALLENGE_DETAILS_VIEW = "Challenge Detail View";
    public static String MY_RIDES_VIEW = "My Rides View";
    public static String PROFILE_VIEW = "Profile View";
    public static String SHOW_RIDE_VIEW = "Show Ride View";
    public static String MAP_VIEW = "Map View";
    public static String TRACK_VIEW = "Track View";

    /**
     * Starts a timed event under the given name, which stays open until disappearTrackEvent is
     * called with an identical string.
     */
    public static void appearTrackEvent(String view_name){
        FlurryAgent.logEvent(view_name, true);
    }


    public static void disappearTrackEvent(String view_name){
        FlurryAgent.endTimedEvent(view_name);
    }

    /**
     * Returns at once on a null location; the location itself is never passed to the agent, since
     * only the permission check decides whether reporting is turned on.
     */
    public static void locationOnSignUpEvent(Location location){
        if(location== null) return;
        Criteria crta = new Criteria();
        crta.setAccuracy(Criteria.ACCURACY_FINE);
        if(PermissionsManager.forceCheckLocationPermission(ReverApp.getInstance().getApplicationContext())){
            FlurryAgent.setReportLocation(true);
        }
    }

    public static void signUpWithFacebook(LocationParameters parameters){
        FlurryAgent.logEvent("Signup Facebook", parameters.getHashMap());
    }

    public static void signUpWithEmail(LocationParameters parameters){
        FlurryAgent.logEvent("Signup Email", parameters.getHashMap());
    }

    /**
     * Logs "Last Login" with the account id as a decimal string and the current device time,
     * formatted by DateUtils.DF_GEO_POINT, under "date".
     */
    public static void lastLogin(long accountId){
        Map<String, String> hash = new HashMap<>();
        hash.put("userId", accountId+"");
        Calendar date = Calendar.getInstance();
        String lastLoginDate = DateUtils.DF_GEO_POINT.format(date.getTime());
        hash.put("date",lastLoginDate);
        FlurryAgent.logEvent("Last Login",hash);

    }

    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }


    /**
     * The raw id never reaches the agent; for example, id 42 becomes "42" and then its
     * 32-character MD5 hex digest.
     */
    public static void setUserId(long userId){
        String md5 = md5(userId+"");
        FlurryAgent.setUserId(md5);
    }

    /**
     * Logs the given event name with the version string stored under the "App Version" key.
     */
    public static void launchOrInstallEevent(String eventName, String appVersion){
        HashMap<String, String> hashAppVersion = new HashMap<>();
        hashAppVersion.put("App Version", appVersion);
        FlurryAgent.logEvent(eventName, hashAppVersion);
    }
    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex, or
     * falls back to the empty result below if MD5 is unavailable.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String (two zero-padded hex digits per byte)
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toHexString(messageDigest[i] & 0xFF | 0x100).substring(1, 3));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

}
