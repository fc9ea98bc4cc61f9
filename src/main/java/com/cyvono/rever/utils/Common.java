package com.cyvono.rever.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyvono.rever.ReverApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Small helpers shared by many screens: connectivity, GPS and power state, distances, list
 * trimming and image address rewriting.
 */
public class Common {

    private static final double EARTH_RADIUS_M = 6371000.0;

    public static boolean isOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isGPSActive() {
        LocationManager lm = (LocationManager) ReverApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isSaveModeEnabled() {
        PowerManager pm = (PowerManager) ReverApp.getInstance().getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Great-circle distance in metres (haversine).
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /**
     * Cuts the list to its first max items, in place. A null list is left alone.
     */
    public static void trimList(List<?> list, int max) {
        if (list != null && list.size() > max) {
            list.subList(max, list.size()).clear();
        }
    }

    /**
     * The list itself when it has at most max items, else max items picked evenly from it,
     * keeping the first and the last.
     */
    public static <T> List<T> useOrShrinkList(List<T> list, int max) {
        if (list == null || list.size() <= max || max < 2) return list;
        List<T> result = new ArrayList<>(max);
        double step = (list.size() - 1) / (double) (max - 1);
        for (int i = 0; i < max; i++) {
            result.add(list.get((int) Math.round(i * step)));
        }
        return result;
    }

    /**
     * Keeps item at index in a list indexed by position: the slot it held before is cleared, and
     * the list is padded with nulls up to index.
     */
    public static <T> void putAtPosition(List<T> list, int index, T item) {
        int oldIndex = list.indexOf(item);
        if (oldIndex >= 0) list.set(oldIndex, null);
        while (list.size() <= index) list.add(null);
        list.set(index, item);
    }

    /**
     * Rewrites the size of a static map image address, e.g. ".../600x400@2x?..." with 800, 500
     * becomes ".../800x500@2x?...".
     */
    public static String getNewMapBoxUrl(String url, int width, int height) {
        if (url == null) return null;
        return url.replaceFirst("/\\d+x\\d+(@2x)?(?=[?/.]|$)", "/" + width + "x" + height + "$1");
    }

    /**
     * The large variant of a photo address (".../thumb/x.jpg" or ".../medium/x.jpg" becomes
     * ".../large/x.jpg").
     */
    public static String getLargePhotoUrl(String url) {
        if (url == null) return null;
        return url.replaceFirst("/(thumb|small|medium)/", "/large/");
    }

    public static String fileContentToString(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A default ride name from the time of day, e.g. "Morning Ride".
     */
    public static String makeTitleForRide(Context context) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String part = hour >= 5 && hour < 12 ? "Morning" : hour >= 12 && hour < 17 ? "Afternoon"
                : hour >= 17 && hour < 21 ? "Evening" : "Night";
        return part + " Ride";
    }
}
