/*
 * Turns one ride JSON object into a persisted Ride, but returns an already stored Ride with the
 * same remote id unchanged instead of rebuilding it. For a new ride it fills the model from the
 * JSON and saves it. It then saves YouTube video rows keyed by the new database id and writes the
 * GPS track, built from the "ride" array (or "waypoints" when that is empty), through
 * GeoPoint.saveToRideFile. Finally it saves start, intermediate and finish WayPoints in one
 * transaction. Many keys are read without a has check, so they must be present and non-null or the
 * conversion throws.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.data.model.YouTubeVideo;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.YouTubeUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class RideDeserializeAdapter implements JsonDeserializer<Ride> {
    /**
     * df matches a literal Z and is fixed to UTC, while df2 takes a numeric offset such as +0200
     * from the text itself and needs no zone set. Both are static and locked around every parse
     * because SimpleDateFormat is not thread-safe.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private static final DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Ride deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Ride ride = new Ride();

        JsonObject jsonObject = (JsonObject) json;

        ride.remoteId = jsonObject.get("id").getAsLong();
        // Because of this early return, a ride already stored locally is never refreshed from
        // newer JSON; none of the fields, track or waypoints below are touched for it.
        Ride existingRide = Ride.getRideByRemoteId(ride.remoteId);
        if (existingRide != null)
            return existingRide;

        ride.title = jsonObject.get("title").getAsString();

        if (jsonObject.has("surface_id") && !jsonObject.get("surface_id").isJsonNull())
            ride.surfaceType = jsonObject.get("surface_id").getAsInt();

        if (jsonObject.has("alt_bike_type_id") && !jsonObject.get("alt_bike_type_id").isJsonNull()) {
            ride.bikeType = jsonObject.get("alt_bike_type_id").getAsInt();
        } else if (jsonObject.has("bike_type_id") && !jsonObject.get("bike_type_id").isJsonNull()) {
            ride.bikeType = jsonObject.get("bike_type_id").getAsInt();
        }

        // The key must exist, since get returns null for a missing key and the isJsonNull call
        // then throws. A JSON null is allowed and leaves the description unset.
        JsonElement descriptionObject = jsonObject.get("description");
        if (!descriptionObject.isJsonNull())
            ride.description = descriptionObject.getAsString();

        ride.type = jsonObject.get("ride_type_id").getAsInt();
        ride.privacy = jsonObject.get("privacy_id").getAsInt();

        // The key itself must be present; a JSON null is stored as 0.
        if (!jsonObject.get("user_bike_id").isJsonNull())
            ride.userBikeId = jsonObject.get("user_bike_id").getAsInt();
        else
            ride.userBikeId = 0;

        Date createdAt;
        // Tries the literal-Z UTC form first, then the numeric-offset form; if both fail, the date
        // is null rather than an error.
        try {
            synchronized (df) {
                createdAt = df.parse(jsonObject.get("created_at").getAsString());
            }
        } catch (ParseException e) {
            try {
                synchronized (df2) {
                    createdAt = df2.parse(jsonObject.get("created_at").getAsString());
                }
            } catch (ParseException e1) {
                e1.printStackTrace();
                createdAt = null;
            }
        }
        ride.createdAt = createdAt;

        // Unlike RemoteRideDeserializer, which reads ride_time as a number, this reads it as a
        // string and passes it to DateUtils.stringTimeToSecs.
        if (jsonObject.has("ride_time") && !jsonObject.get("ride_time").isJsonNull())
            ride.duration = DateUtils.stringTimeToSecs(jsonObject.get("ride_time").getAsString());

        if (jsonObject.has("moving_time") && !jsonObject.get("moving_time").isJsonNull()) {
            ride.movingTime = jsonObject.get("moving_time").getAsLong();
        }

        if (jsonObject.has("elevation") && !jsonObject.get("elevation").isJsonNull()) {
            // Any conversion error is swallowed, leaving totalAscent at its default.
            try {
                ride.totalAscent = jsonObject.get("elevation").getAsFloat();
            } catch (Exception e) {

            }
        }

        if (!jsonObject.get("average_speed").isJsonNull())
            ride.avgSpeed = jsonObject.get("average_speed").getAsFloat();

        if (!jsonObject.get("max_speed").isJsonNull())
            ride.maxSpeed = jsonObject.get("max_speed").getAsFloat();

        // A null distance becomes 0 instead of throwing.
        ride.distance = !jsonObject.get("ride_distance").isJsonNull() ? jsonObject.get("ride_distance").getAsFloat() : 0;

        String type = jsonObject.get("type").getAsString();
        // "ridden" gives false, "planned" gives true and an empty string gives false, so only a
        // non-empty type other than ridden marks the ride as planned.
        ride.planned = !type.isEmpty() && !type.equals("ridden");

        ride.riderId = jsonObject.get("rider_id").getAsInt();
        ride.riderName = jsonObject.get("rider_name").getAsString();
        ride.staticMapUrl = jsonObject.get("static_map_url").getAsString();
        ride.mapImageUrl = jsonObject.get("mapbox_map_image_url").getAsString();
        ride.screenshotUrl = jsonObject.get("screenshot_url").getAsString();
        ride.riderAvatar = jsonObject.get("user_avatar").getAsString();
        ride.likesCount = jsonObject.get("likes_count").getAsInt();
        ride.favorited = jsonObject.get("favorited").getAsBoolean();
        ride.commute = jsonObject.get("commute").getAsBoolean();

        if (jsonObject.has("twisty_route") && !jsonObject.get("twisty_route").isJsonNull()) {
            ride.twistyRoute = jsonObject.get("twisty_route").getAsBoolean();
        }

        if (jsonObject.has("map_matching") && !jsonObject.get("map_matching").isJsonNull()) {
            ride.mapMatchRoute = jsonObject.get("map_matching").getAsBoolean();
        }

        if (jsonObject.has("map_match_steps") && !jsonObject.get("map_match_steps").isJsonNull()) {
            ride.mapMatchSteps = jsonObject.get("map_match_steps").getAsBoolean();
        }

        if (jsonObject.has("avoid_highways") && !jsonObject.get("avoid_highways").isJsonNull()) {
            ride.avoidHighways = jsonObject.get("avoid_highways").getAsBoolean();
        }

        if (jsonObject.has("avoid_tolls") && !jsonObject.get("avoid_tolls").isJsonNull()) {
            ride.avoidTolls = jsonObject.get("avoid_tolls").getAsBoolean();
        }

        if (jsonObject.has("avoid_ferries") && !jsonObject.get("avoid_ferries").isJsonNull()) {
            ride.avoidFerries = jsonObject.get("avoid_ferries").getAsBoolean();
        }

        // Start weather is recorded only when sky and temperature are both non-null and the sky
        // string is non-empty; otherwise neither start field is set, keeping the pair consistent.
        if (jsonObject.has("start_sky") && !jsonObject.get("start_sky").isJsonNull() &&
                jsonObject.has("start_temperature") && !jsonObject.get("start_temperature").isJsonNull()) {
            String startSky = jsonObject.get("start_sky").getAsString();
            if (!startSky.isEmpty()) {
                ride.weatherStartSky = startSky;
                ride.weatherStartC = jsonObject.get("start_temperature").getAsFloat();
            }
        }

        // Same rule for the end of the ride.
        if (jsonObject.has("end_sky") && !jsonObject.get("end_sky").isJsonNull() &&
                jsonObject.has("end_temperature") && !jsonObject.get("end_temperature").isJsonNull()) {
            String endSky = jsonObject.get("end_sky").getAsString();
            if (!endSky.isEmpty()) {
                ride.weatherEndSky = endSky;
                ride.weatherEndC = jsonObject.get("end_temperature").getAsFloat();
            }
        }

        // These trim indexes are later passed, with the built track, to getTrimStartIndex and
        // getTrimEndIndex to pick the start and finish waypoints.
        if (jsonObject.has("start_ordinal_index") && !jsonObject.get("start_ordinal_index").isJsonNull()) {
            ride.trimStartIndex = jsonObject.get("start_ordinal_index").getAsInt();
        }

        if (jsonObject.has("finish_ordinal_index") && !jsonObject.get("finish_ordinal_index").isJsonNull()) {
            ride.trimEndIndex = jsonObject.get("finish_ordinal_index").getAsInt();
        }

        // There is no string fallback here: updated_at must be Unix seconds, scaled to
        // milliseconds, so 1500 gives new Date(1500000).
        long updatedAtUTC = jsonObject.get("updated_at").getAsLong();
        ride.updatedAt = new Date(updatedAtUTC * 1000);

        // The "ride" array must exist. Only when it is empty are the planned waypoints used as the
        // track, and in that case the same array later also supplies the intermediate WayPoints.
        JsonArray waypoints = jsonObject.getAsJsonArray("ride");
        if (waypoints.size() == 0) {
            waypoints = jsonObject.getAsJsonArray("waypoints");
        }
        ride.pointsCount = waypoints.size();
        ride.status = 6;
        // Saving here assigns the database id that the YouTube rows and WayPoints below reference,
        // so it must come before them.
        ride.save();

        if (jsonObject.has("youtube_urls") && !jsonObject.get("youtube_urls").isJsonNull()) {
            YouTubeUtils youTubeUtils = new YouTubeUtils();
            JsonArray youtubeUrls = jsonObject.getAsJsonArray("youtube_urls");
            for (int i = 0; i < youtubeUrls.size(); i++) {
                String videoUrl = youtubeUrls.get(i).getAsString();
                String videoToken = youTubeUtils.getYouTubeVideoToken(videoUrl);
                // URLs from which no video token can be extracted are skipped without error.
                if (videoToken != null) {
                    YouTubeVideo youTubeVideo = new YouTubeVideo(ride.getId(), videoToken);
                    youTubeVideo.save();
                }
            }
        }

        ArrayList<GeoPoint> rideFile = new ArrayList<>();
        for (int i = 0; i < waypoints.size(); i++) {
            JsonObject waypointObject = waypoints.get(i).getAsJsonObject();
            GeoPoint geoPoint = new GeoPoint();
            // lat and lon are required for each track point; alt and time are optional.
            geoPoint.lat = waypointObject.get("lat").getAsDouble();
            geoPoint.lng = waypointObject.get("lon").getAsDouble();
            if (waypointObject.has("alt") && !waypointObject.get("alt").isJsonNull())
                geoPoint.alt = waypointObject.get("alt").getAsDouble();
            if (waypointObject.has("time") && !waypointObject.get("time").isJsonNull()) {
                String timeString = waypointObject.get("time").getAsString();
                Date time;
                // Same two-format fallback as created_at. An unparseable time leaves the point's
                // timestamp at its default instead of failing the ride.
                try {
                    synchronized (df) {
                        time = df.parse(timeString);
                    }
                } catch (ParseException e) {
                    try {
                        synchronized (df2) {
                            time = df2.parse(timeString);
                        }
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        time = null;
                    }
                }
                if (time != null) {
                    // Stored as epoch milliseconds.
                    geoPoint.timestamp = time.getTime();
                }
            }
            rideFile.add(geoPoint);
        }

        GeoPoint.saveToRideFile(rideFile, ride);

        // Groups the waypoint saves in one transaction. If any save throws, endTransaction in the
        // finally block runs without setTransactionSuccessful and the saves are rolled back.
        ActiveAndroid.beginTransaction();
        try {
            JsonArray jsonPoints = jsonObject.getAsJsonArray("waypoints");
            ArrayList<WayPoint> wayPoints = new ArrayList<>();

            if (rideFile.size() > 0) {
                // The start waypoint uses the track point at the trimmed start index, so trimming
                // moves where the route begins.
                GeoPoint start = rideFile.get(ride.getTrimStartIndex(rideFile));
                WayPoint startWaypoint = new WayPoint(ride, start.lat, start.lng,
                        ReverApp.getInstance().getResources().getString(R.string.waypoint_start));
                startWaypoint.save();
                wayPoints.add(startWaypoint);
            }

            // Intermediate waypoints always come from the JSON "waypoints" array, in order, with
            // an empty title when none is given.
            for (int i = 0; i < jsonPoints.size(); i++) {
                JsonObject jsonPoint = jsonPoints.get(i).getAsJsonObject();
                String title = "";
                if (jsonPoint.has("title") && !jsonPoint.get("title").isJsonNull()) {
                    title = jsonPoint.get("title").getAsString();
                }
                WayPoint wayPoint = new WayPoint(ride, jsonPoint.get("lat").getAsDouble(), jsonPoint.get("lon").getAsDouble(), title);
                wayPoint.save();
                wayPoints.add(wayPoint);
            }

            // Needs at least two track points, so a one-point track gets a start waypoint but no
            // finish. Saved order is start, intermediates, finish.
            if (rideFile.size() > 1) {
                GeoPoint end = rideFile.get(ride.getTrimEndIndex(rideFile));
                WayPoint endWaypoint = new WayPoint(ride, end.lat, end.lng,
                        ReverApp.getInstance().getResources().getString(R.string.waypoint_finish));
                endWaypoint.save();
                wayPoints.add(endWaypoint);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        return ride;
    }

}
