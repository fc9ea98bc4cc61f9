/*
 * Turns a response into a list of challenge points, reading each point from the "attributes" of an
 * entry in the "data" array. Name, radius, POI value and location are read without checks, so a
 * missing or mistyped value throws. The award time is handled separately and may be null. Nothing
 * is persisted here.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.ChallengePointList;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class ChallengePointDeserializeAdapter implements JsonDeserializer<ChallengePointList> {
    /**
     * Award times end in a literal Z, so the static block sets UTC for them to parse as UTC rather
     * than device local time.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public ChallengePointList deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
        final JsonObject jsonObject = (JsonObject) je;

        final ArrayList<ChallengePoint> points = new ArrayList<>();

        final JsonArray data = jsonObject.getAsJsonArray("data");

        for (int i = 0; i < data.size(); i++) {
            final JsonObject dataObject = data.get(i).getAsJsonObject();
            final JsonObject jsonPoint = dataObject.get("attributes").getAsJsonObject();

            final ChallengePoint point = new ChallengePoint();
            point.name = jsonPoint.get("name").getAsString();
            point.radius = jsonPoint.get("radius").getAsLong();
            point.poiValue = jsonPoint.get("poi_value").getAsLong();
            Date awardedAt = null;
            try {
                JsonElement link = jsonPoint.get("awarded_at");
                // The formatter is static and shared, and SimpleDateFormat is not safe for
                // concurrent use, hence the lock.
                synchronized (df) {
                    // A JSON null award time means the point is not yet awarded and stays null. An
                    // unparseable one is logged and also left null rather than failing the whole
                    // list.
                    awardedAt = link != JsonNull.INSTANCE ? df.parse(link.getAsString()) : null;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            point.awardedAt = awardedAt;
            // Location is a two-element array read as latitude then longitude; for example, [52.5,
            // 13.4] gives lat 52.5 and lng 13.4.
            final JsonArray location = jsonPoint.get("location").getAsJsonArray();
            point.lat = location.get(0).getAsDouble();
            point.lng = location.get(1).getAsDouble();
            points.add(point);
        }

        return new ChallengePointList(points);
    }
}
