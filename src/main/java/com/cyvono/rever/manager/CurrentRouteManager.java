/*
 * Persists the route being followed as a JSON list of coordinate points in a private
 * SharedPreferences file, so it can be read back later. newInstance returns one shared, lazily
 * created instance that holds the preferences. saveCurrentRoute writes the list through Gson,
 * getCurrentRoute parses it back, and clearCurrentRoute removes the entry.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.ListMySpinLatLng;

import java.util.ArrayList;
import java.util.List;

public class CurrentRouteManager {

    private static final String SHARED_PREFS_NAME = "rever_current_rout";
    private static final String CURRENT_ROUTE = "CURRENT_ROUTE";
    private static volatile CurrentRouteManager instance;

    private SharedPreferences sharedPreferences;

    /**
     * Double-checked locking on the volatile field gives every caller the same instance, despite
     * the method's name.
     */
    public static CurrentRouteManager newInstance() {
        if (instance == null) {
            synchronized (CurrentRouteManager.class) {
                if (instance == null) {
                    instance = new CurrentRouteManager();
                }
            }
        }
        return instance;
    }

    private CurrentRouteManager() {
        sharedPreferences = initPrefs(ReverApp.getInstance());
    }

    private SharedPreferences initPrefs(ReverApp context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String convertToJson(List<ListMySpinLatLng.MySpinMapBoxLatLng> mLatLngList) {
        return new Gson().toJson(mLatLngList);
    }

    public void saveCurrentRoute(List<ListMySpinLatLng.MySpinMapBoxLatLng> mLatLngList) {
        // An empty list is ignored, so the route saved earlier stays in place; clearCurrentRoute
        // is the way to remove it.
        if (!mLatLngList.isEmpty()) {
            // apply writes to disk asynchronously, but the new value is visible to getCurrentRoute
            // at once.
            sharedPreferences
                    .edit()
                    .putString(CURRENT_ROUTE, convertToJson(mLatLngList))
                    .apply();
        }
    }

    public List<ListMySpinLatLng.MySpinMapBoxLatLng> getCurrentRoute() {
        String json = sharedPreferences.getString(CURRENT_ROUTE, "");
        // A missing key reads as an empty string, so this path returns a new empty list, never
        // null.
        if (!json.isEmpty()) {
            return new Gson().fromJson(
                    json,
                    new TypeToken<List<ListMySpinLatLng.MySpinMapBoxLatLng>>() {}.getType());
        }
        return new ArrayList<>();
    }

    public void clearCurrentRoute() {
        sharedPreferences
                .edit()
                .remove(CURRENT_ROUTE)
                .apply();
    }
}
