/*
 * Loads place categories from a JSON file bundled in the app's assets, where the file is chosen by
 * one of the three asset paths below, and parses that file with Gson into an ArrayList.
 */
package com.cyvono.rever.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvono.rever.data.model.PlaceCategory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PlacesManager {

    public static final String TRAILS = "places/trails";
    public static final String ROADS = "places/roads";
    public static final String TRACKS = "places/tracks";

    public ArrayList<PlaceCategory> getPlacesList(Context context, String category) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PlaceCategory objects and not plain maps.
        Type listType = new TypeToken<ArrayList<PlaceCategory>>(){}.getType();
        return gson.fromJson(readJSONFromAsset(context, category), listType);
    }

    private String readJSONFromAsset(Context context, String category) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(category);
            // The buffer is sized by available() and filled by a single read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // On an IO failure this returns null, and Gson then returns null for the list.
            return null;
        }
        return json;
    }
}
