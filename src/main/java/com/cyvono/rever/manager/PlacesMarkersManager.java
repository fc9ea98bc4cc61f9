/*
 * Draws place markers on a GoogleMap. Pin icons are tinted by category colour, and parking
 * categories use a fixed pin. initialize must run first; it stores the map and decodes both pin
 * bitmaps, and until then addMarkers does nothing. Markers are kept in insertion order next to the
 * DiscoverPlace they carry as tag, so getMarker indexes match the order of places passed to
 * addMarkers. clearMarkers removes them from the map.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.DiscoverPlace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlacesMarkersManager {

    private final List<DiscoverPlace> places = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();

    private GoogleMap googleMap;
    private boolean initialized;
    private Bitmap bitmap;
    private Bitmap parkingBitmap;

    /**
     * Keeps each source pixel's alpha and replaces its RGB with the given colour; e.g. a source
     * pixel 0x80FFFFFF with r,g,b 0x33,0x66,0x99 becomes 0x80336699. Pixels are read one by one,
     * so the cost grows with width times height.
     */
    public static Bitmap getColorizedBitmap(Bitmap alphaBitmap, int r, int g, int b) {
        Bitmap argbBitmap = Bitmap.createBitmap(alphaBitmap.getWidth(),
                alphaBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(argbBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        for (int y = 0; y < alphaBitmap.getHeight(); y++) {
            for (int x = 0; x < alphaBitmap.getWidth(); x++) {
                int color = alphaBitmap.getPixel(x, y);
                if (color == 0) continue; // Fully transparent
                int a = (color >> 24) & 0xff;
                if (a == 0) continue; // Fully transparent
                int mono = a;
                int newColor = Color.argb(mono, r, g, b);
                argbBitmap.setPixel(x, y, newColor);
            }
        }
        return argbBitmap;
    }

    /**
     * Does not remove existing markers, so without an earlier clearMarkers call the new markers
     * are appended to the old ones. places is replaced, though.
     */
    public void addMarkers(List<DiscoverPlace> places, HashMap<Integer, Integer> colorMap) {
        if (!initialized) return;
        this.places.clear();
        this.places.addAll(places);
        // Get color map into bitmap map; parking categories use the parking pin
        HashMap<Integer, Bitmap> descriptorMap = new HashMap<>();
        for (int categoryId : colorMap.keySet()) {
            // Colours are packed ints; for 0xFF336699 the shifts give r 0x33, g 0x66, b 0x99, and
            // the top alpha byte is ignored.
            int color = colorMap.get(categoryId);
            Bitmap bitmap = (categoryId == 67 ||
                    categoryId == 83) ? parkingBitmap :
                    getColorizedBitmap(this.bitmap, (color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff);
            descriptorMap.put(categoryId, bitmap);
        }
        // Add markers on the map
        for (DiscoverPlace discoverPlace : this.places) {
            // A place whose category has no entry in colorMap gets a null bitmap from
            // descriptorMap.
            final Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(discoverPlace.latitude, discoverPlace.longitude))
                    .title(discoverPlace.name)
                    .icon(BitmapDescriptorFactory.fromBitmap(descriptorMap.get(discoverPlace.categoryId)))
                    .anchor(0.5f, 1));
            marker.setTag(discoverPlace);
            markers.add(marker);
        }
    }

    public void clearMarkers() {
        if (initialized) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
        places.clear();
    }

    public Marker getMarker(int which) {
        // Out-of-range indexes, including any index after clearMarkers, return null instead of
        // throwing.
        if (which < 0 || which >= markers.size()) return null;
        return markers.get(which);
    }

    public void initialize(GoogleMap googleMap, Context context) {
        this.googleMap = googleMap;
        try {
            // A failure is only logged, and initialization continues with bitmap decoding.
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error initializing maps.");
        }
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_pin_grey);
        parkingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.map_park);
        initialized = true;
    }
}
