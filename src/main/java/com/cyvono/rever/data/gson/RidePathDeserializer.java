/*
 * Turns a server ride-route JSON object into a RidePath and stores its data locally as a side
 * effect. It looks up the local Ride by the JSON "id" and reads the point array. It parses each
 * point's coordinates, optional altitude and optional time into GeoPoints and writes them to the
 * ride's file. It then saves one WayPoint row per entry of "waypoints" inside a database
 * transaction. If there is no matching local ride, nothing is stored and an empty path is
 * returned.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePath;
import com.cyvono.rever.data.model.WayPoint;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RidePathDeserializer implements JsonDeserializer<RidePath> {

    /**
     * The 'Z' is quoted, so it is matched as a literal and no zone is read from the string; the
     * UTC zone set below is used.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    /**
     * Fallback parser for times that carry a numeric zone offset such as +0200; it keeps the
     * default zone because the offset comes from the string itself.
     */
    private static final DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public RidePath deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        // The "id" key is required; a missing key makes get return null and this call throw.
        long rideId = jsonObject.get("id").getAsLong();
        Ride ride = Ride.getRideByRemoteId(rideId);
        // An unknown ride returns an empty path without writing a file or any WayPoint rows.
        if (ride == null) {
            return new RidePath(new ArrayList<>(), new ArrayList<>());
        }

        // Fall back to the waypoints when the ride has no recorded points
        JsonArray arr = jsonObject.getAsJsonArray("ride");
        // When "ride" is empty and "waypoints" is used, each entry still needs "lat" and "lon",
        // while "alt" and "time" are read only if present.
        if (arr.size() == 0) {
            arr = jsonObject.getAsJsonArray("waypoints");
        }

        List<GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            JsonObject routeObj = arr.get(i).getAsJsonObject();
            GeoPoint point = new GeoPoint();
            point.lat = routeObj.get("lat").getAsDouble();
            point.lng = routeObj.get("lon").getAsDouble();
            if (routeObj.has("alt")) {
                point.alt = routeObj.get("alt").getAsDouble();
            }
            // An explicit JSON null time is skipped as well as a missing one, so the point keeps
            // its default timestamp.
            if (routeObj.has("time") && !routeObj.get("time").isJsonNull()) {
                String time = routeObj.get("time").getAsString();
                Date parsedDate = null;
                try {
                    // Both formats are shared static SimpleDateFormat instances, which are not
                    // thread-safe, so each parse locks its own formatter.
                    synchronized (df) {
                        parsedDate = df.parse(time);
                    }
                } catch (ParseException e) {
                    try {
                        synchronized (df2) {
                            parsedDate = df2.parse(time);
                        }
                    } catch (ParseException e1) {
                        // If neither format matches, the error is only printed and parsedDate
                        // stays null, so the point is still added without a timestamp.
                        e1.printStackTrace();
                    }
                }
                if (parsedDate != null) {
                    point.timestamp = parsedDate.getTime();
                }
            }
            points.add(point);
        }

        // The point file is written before the waypoint transaction, so a failure while saving
        // waypoints leaves the file already written.
        GeoPoint.saveToRideFile(points, ride);

        // All WayPoint saves share one transaction; if any save or lookup throws, endTransaction
        // runs without success and none of them are committed.
        ActiveAndroid.beginTransaction();
        try {
            JsonArray waypointsRoute = jsonObject.getAsJsonArray("waypoints");
            List<WayPoint> wayPoints = new ArrayList<>();
            for (int i = 0; i < waypointsRoute.size(); i++) {
                JsonObject point = waypointsRoute.get(i).getAsJsonObject();
                String title = "";
                if (point.has("title")) {
                    title = point.get("title").getAsString();
                }
                WayPoint wayPoint = new WayPoint(ride, point.get("lat").getAsDouble(),
                                                 point.get("lon").getAsDouble(), title);
                wayPoint.save();
                wayPoints.add(wayPoint);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        // The returned path carries only the parsed points; its second list is always empty.
        return new RidePath(points, new ArrayList<>());
    }
}
