/*
 * Gson deserializer that turns a flat JSON object, whose keys are form-style names such as
 * "route[title]", into a RideModel made of a Ride and its GeoPoint track. Scalar ride fields are
 * read first. Then the points come from the nested "route[data]" object, using "route_data" unless
 * it is empty, in which case "waypoints" is used. No key here is treated as optional: a missing
 * scalar or point field throws, while date parse failures are swallowed.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.MetricsHelper;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ConnectedRideDeserializer implements JsonDeserializer<RideModel> {

    /**
     * The brackets are a literal part of each member name, not a path into nested objects.
     */
    private static final String ROUTE_TITLE_FIELD = "route[title]";
    private static final String ROUTE_DATE_FIELD = "route[ride_date]";
    private static final String ROUTE_DATA_FIELD = "route[data]";
    private static final String ROUTE_BIKE_NAME_FIELD = "route[bike_name]";
    private static final String ROUTE_TIME_FIELD = "route[ride_time]";
    private static final String ROUTE_DISTANCE_FIELD = "route[ride_distance]";
    private static final String ROUTE_SPEED_AVG = "route[average_speed]";
    private static final String ROUTE_POINTS_FIELD = "route_data";
    private static final String WAYPOINTS_FIELD = "waypoints";

    @Override
    public RideModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Ride ride = new Ride();

        JsonObject rideJsonObject = json.getAsJsonObject();
        ride.title = rideJsonObject.get(ROUTE_TITLE_FIELD).getAsString();

        // If the ride date cannot be parsed, createdAt stays null and only a stack trace is
        // printed.
        Date createdAt = null;
        try {
            createdAt = DateUtils.DF_CONNECTED_RIDES.parse(rideJsonObject.get(ROUTE_DATE_FIELD).getAsString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ride.createdAt = createdAt;
        // Privacy is always set to 1 for these rides, whatever the JSON holds.
        ride.privacy = 1;
        // Integer division drops the remainder, so a "route[ride_time]" of 90500 becomes a
        // duration of 90.
        ride.duration = rideJsonObject.get(ROUTE_TIME_FIELD).getAsLong() / 1000;
        ride.distance = rideJsonObject.get(ROUTE_DISTANCE_FIELD).getAsFloat();
        // The average speed is passed through MetricsHelper's conversion before it is stored, so
        // the stored value is not the raw JSON number.
        ride.avgSpeed = MetricsHelper.convertSpeedToMetersAtSecons(rideJsonObject.get(ROUTE_SPEED_AVG).getAsFloat());
        ride.connectedRideBikeModel = rideJsonObject.get(ROUTE_BIKE_NAME_FIELD).getAsString();

        JsonArray data = rideJsonObject.get(ROUTE_DATA_FIELD).getAsJsonObject().get(ROUTE_POINTS_FIELD).getAsJsonArray();
        // "waypoints" is consulted only when "route_data" exists but is an empty array. A missing
        // "route_data" throws before this check.
        if (data.size() == 0)
            data = rideJsonObject.get(ROUTE_DATA_FIELD).getAsJsonObject().get(WAYPOINTS_FIELD).getAsJsonArray();

        // pointsCount equals the number of entries in whichever array was chosen, including points
        // whose timestamp failed to parse.
        ride.pointsCount = data.size();
        ArrayList<GeoPoint> geoPoints = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each point must be an array ordered as latitude, longitude, altitude, then a
            // timestamp string. The first three entries are required.
            JsonArray jsonPoint = data.get(i).getAsJsonArray();
            GeoPoint geoPoint = new GeoPoint();
            geoPoint.lat = jsonPoint.get(0).getAsJsonPrimitive().getAsDouble();
            geoPoint.lng = jsonPoint.get(1).getAsJsonPrimitive().getAsDouble();
            geoPoint.alt = jsonPoint.get(2).getAsJsonPrimitive().getAsDouble();

            // An unparseable point timestamp leaves the GeoPoint's default timestamp in place and
            // the point is still added. The Calendar round trip yields the same epoch milliseconds
            // as the parsed Date.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.DF_CONNECTED_RIDES.parse(jsonPoint.get(3).getAsJsonPrimitive().getAsString()));
                geoPoint.timestamp = calendar.getTime().getTime();
            } catch (ParseException ignored) {
            }
            geoPoints.add(geoPoint);
        }

        // No third component is supplied, so the model is built with null in that slot.
        return new RideModel(ride, geoPoints, null);
    }
}
