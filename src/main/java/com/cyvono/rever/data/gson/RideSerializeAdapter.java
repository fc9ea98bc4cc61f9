/*
 * Builds the upload JSON for a ride from a RideModel. serialize copies the Ride's scalar fields
 * into a "route" object and turns non-positive ids into JSON null. It normalises the creation time
 * to a UTC-style string and lists the ride's YouTube URLs. addData assembles the route geometry,
 * origin, destination and waypoints into a separate object, which is stored as a JSON string under
 * "data". serialize may fill in a missing createdAt on the Ride it is given.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.data.model.YouTubeVideo;
import com.cyvono.rever.utils.YouTubeUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class RideSerializeAdapter implements JsonSerializer<RideModel> {

    /**
     * The 'Z' is a literal here and no zone is set, so this formatter prints local wall-clock
     * time; serialize shifts the instant first so the printed time matches UTC.
     */
    private static final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    /**
     * Writes "destination", "origin", "waypoints" and "route_data" into res; endPoint and
     * startPoint must be non-null.
     */
    private void addData(Ride ride, JsonObject res, GeoPoint endPoint, GeoPoint startPoint,
                         List<GeoPoint> geoPoints, List<WayPoint> wayPoints) {

        // Point times use a numeric offset of the device's default zone, unlike ride_date, and
        // omit milliseconds.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

        JsonArray routePointsArr = new JsonArray();
        for (GeoPoint p : geoPoints) {
            // Each point becomes a positional array [lat, lng, alt, time] rather than an object.
            JsonArray geoPointArr = new JsonArray();
            geoPointArr.add(p.lat);
            geoPointArr.add(p.lng);
            // A NaN altitude, meaning none was recorded, is sent as 0.
            double alt = Double.isNaN(p.alt) ? 0 : p.alt;
            geoPointArr.add(alt);
            String timeString = "";
            // A timestamp of 0 means no time was recorded and is sent as an empty string instead
            // of the epoch start.
            if (p.timestamp != 0 ) {
                timeString = sdf.format(new Date(p.timestamp));
            }
            geoPointArr.add(timeString);
            routePointsArr.add(geoPointArr);
        }

        JsonArray waypoints = new JsonArray();
        // A null waypoint list produces an empty "waypoints" array rather than omitting the key.
        if (wayPoints != null) {
            for (WayPoint wayPoint : wayPoints) {
                JsonObject pointObj = new JsonObject();
                pointObj.addProperty("location", wayPoint.title);
                pointObj.addProperty("latitude", wayPoint.lat);
                pointObj.addProperty("longitude", wayPoint.lng);
                waypoints.add(pointObj);
            }
        }

        JsonObject destPointObj = new JsonObject();
        destPointObj.addProperty("location", "empty");
        destPointObj.addProperty("longitude", endPoint.lng);
        destPointObj.addProperty("latitude", endPoint.lat);
        // Trim indexes are sent only when non-negative, so a negative value leaves the key out
        // entirely.
        if (ride.trimEndIndex >= 0) {
            destPointObj.addProperty("finish_ordinal_index", ride.trimEndIndex);
        }
        res.add("destination", destPointObj);

        JsonObject origPointObj = new JsonObject();
        origPointObj.addProperty("location", "empty");
        origPointObj.addProperty("longitude", startPoint.lng);
        origPointObj.addProperty("latitude", startPoint.lat);
        if (ride.trimStartIndex >= 0) {
            origPointObj.addProperty("start_ordinal_index", ride.trimStartIndex);
        }
        res.add("origin", origPointObj);

        res.add("waypoints", waypoints);
        res.add("route_data", routePointsArr);
    }

    @Override
    public JsonElement serialize(RideModel ride, Type typeOfSrc, JsonSerializationContext context) {

        Ride r = ride.getRide();

        JsonObject rideObj = new JsonObject();
        rideObj.addProperty("uuid", r.uuid);
        rideObj.addProperty("title", r.title);
        // The server flag is the inverse of planned, so a planned ride is sent with completed
        // false.
        rideObj.addProperty("completed", !r.planned);
        rideObj.addProperty("privacy_id", r.privacy);
        rideObj.addProperty("description", r.description);
        rideObj.addProperty("ride_distance", r.distance);
        rideObj.addProperty("ride_time", r.duration);
        rideObj.addProperty("device_source_id", r.device_source_id);
        rideObj.addProperty("commute", r.commute);
        rideObj.addProperty("max_speed", r.maxSpeed);
        rideObj.addProperty("average_speed", r.avgSpeed);
        rideObj.addProperty("twisty_route", r.twistyRoute);
        rideObj.addProperty("map_matching", r.mapMatchRoute);
        rideObj.addProperty("avoid_highways", r.avoidHighways);
        rideObj.addProperty("avoid_tolls", r.avoidTolls);
        rideObj.addProperty("avoid_ferries", r.avoidFerries);
        // Ids of zero or below mean none is set and are sent as explicit JSON null; the same rule
        // applies to bike type and surface.
        if (r.userBikeId <= 0) {
            rideObj.add("user_bike_id", JsonNull.INSTANCE);
        } else {
            rideObj.addProperty("user_bike_id", r.userBikeId);
        }
        if (r.bikeType <= 0) {
            rideObj.add("bike_type_id", JsonNull.INSTANCE);
        } else {
            rideObj.addProperty("bike_type_id", r.bikeType);
        }
        if (r.surfaceType <= 0) {
            rideObj.add("surface_id", JsonNull.INSTANCE);
        } else {
            rideObj.addProperty("surface_id", r.surfaceType);
        }
        // Each temperature is sent only alongside a non-empty sky value.
        if (r.weatherStartSky != null && !r.weatherStartSky.isEmpty()) {
            rideObj.addProperty("start_sky", r.weatherStartSky);
            rideObj.addProperty("start_temperature", r.weatherStartC);
        }
        if (r.weatherEndSky != null && !r.weatherEndSky.isEmpty()) {
            rideObj.addProperty("end_sky", r.weatherEndSky);
            rideObj.addProperty("end_temperature", r.weatherEndC);
        }
        rideObj.addProperty("moving_time", r.movingTime);

        Calendar cal = Calendar.getInstance();
        // A missing createdAt falls back to updatedAt and then to the current time, and the
        // fallback is written back onto the Ride.
        if (r.createdAt == null) {
            r.createdAt = r.updatedAt;
            if (r.createdAt == null) {
                r.createdAt = cal.getTime();
            }
        }
        long epoch = r.createdAt.getTime();
        cal.setTimeInMillis(epoch);
        // Subtracting the zone offset makes the local-time formatter print UTC clock time, for
        // example at offset +2 h an instant at 12:00 UTC becomes 10:00 UTC, which prints as 12:00
        // local.
        cal.add(Calendar.MILLISECOND, -cal.getTimeZone().getOffset(epoch));
        rideObj.addProperty("ride_date", df.format(cal.getTime()));

        List<YouTubeVideo> videos = YouTubeVideo.getVideosForRide(r.getId());
        JsonArray youtubeUrls = new JsonArray();
        if (videos != null) {
            for (YouTubeVideo video : videos) {
                youtubeUrls.add(YouTubeUtils.getYouTubeVideoUrl(video.videoToken));
            }
        }
        rideObj.add("youtube_urls", youtubeUrls);

        List<GeoPoint> geoPoints = ride.getGeoPoints();
        int startIndex = r.getTrimStartIndex(geoPoints);
        int endIndex = r.getTrimEndIndex(geoPoints);
        // The trim indexes must be valid for geoPoints; an empty list makes get throw here.
        GeoPoint start = geoPoints.get(startIndex);
        GeoPoint end = geoPoints.get(endIndex);

        JsonObject data = new JsonObject();
        addData(r, data, end, start, geoPoints, ride.getWayPoints());
        // The route data is embedded as a JSON string, not as a nested object.
        rideObj.addProperty("data", data.toString());

        JsonObject route = new JsonObject();
        route.add("route", rideObj);

        return route;
    }
}
