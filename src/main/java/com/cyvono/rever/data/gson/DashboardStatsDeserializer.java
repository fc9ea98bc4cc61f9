/*
 * Gson deserializer that fills a DashboardStats from the "data.attributes" object. A null input,
 * or a missing or JSON null "data" or "attributes", returns an empty DashboardStats instead of
 * failing. Each of the seven attributes is copied only when present and not JSON null. Unlike the
 * weather deserializer, there is no catch here, so a value of the wrong type propagates out of
 * deserialize.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.DashboardStats;

import java.lang.reflect.Type;

/**
 * Deserializes a JSON string into a {@link DashboardStats}
 */
class DashboardStatsDeserializer implements JsonDeserializer<DashboardStats> {

    @Override
    public DashboardStats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        DashboardStats dashboardStats = new DashboardStats();

        // Callers receive a default-constructed object, never null, when there is nothing to read.
        if (json == null || json.isJsonNull()) return dashboardStats;

        final JsonObject jsonObject = json.getAsJsonObject();

        final JsonElement jsonElementData = jsonObject.get("data");
        if (jsonElementData == null || jsonElementData.isJsonNull()) return dashboardStats;
        final JsonObject jsonObjectData = jsonElementData.getAsJsonObject();

        final JsonElement jsonElementAttributes = jsonObjectData.get("attributes");
        if (jsonElementAttributes == null || jsonElementAttributes.isJsonNull())
            return dashboardStats;
        // A non-null "attributes" that is not an object makes getAsJsonObject throw
        // IllegalStateException.
        final JsonObject jsonObjectAttributes = jsonElementAttributes.getAsJsonObject();

        final JsonElement jsonElementAverageDistance = jsonObjectAttributes.get("average_distance");
        if (jsonElementAverageDistance != null && !jsonElementAverageDistance.isJsonNull()) {
            // Distances are read as float. A numeric string such as "12.5" is also accepted by
            // Gson's primitive conversion.
            final float averageDistance = jsonElementAverageDistance.getAsFloat();
            dashboardStats.setAverageDistance(averageDistance);
        }

        final JsonElement jsonElementTotalRoutes = jsonObjectAttributes.get("total_routes");
        if (jsonElementTotalRoutes != null && !jsonElementTotalRoutes.isJsonNull()) {
            // getAsLong on a fractional number truncates it, so 3.7 would be stored as 3 routes.
            final long totalRoutes = jsonElementTotalRoutes.getAsLong();
            dashboardStats.setTotalRoutes(totalRoutes);
        }

        final JsonElement jsonElementTotalDistance = jsonObjectAttributes.get("total_distance");
        if (jsonElementTotalDistance != null && !jsonElementTotalDistance.isJsonNull()) {
            final float totalDistance = jsonElementTotalDistance.getAsFloat();
            dashboardStats.setTotalDistance(totalDistance);
        }

        final JsonElement jsonElementTotalTime = jsonObjectAttributes.get("total_time");
        if (jsonElementTotalTime != null && !jsonElementTotalTime.isJsonNull()) {
            // Both time values are copied as preformatted strings and are not parsed into
            // durations.
            final String totalTime = jsonElementTotalTime.getAsString();
            dashboardStats.setTotalTime(totalTime);
        }

        final JsonElement jsonElementTotalTimeShort = jsonObjectAttributes.get("total_time_short");
        if (jsonElementTotalTimeShort != null && !jsonElementTotalTimeShort.isJsonNull()) {
            final String totalTimeShort = jsonElementTotalTimeShort.getAsString();
            dashboardStats.setTotalTimeShort(totalTimeShort);
        }

        final JsonElement jsonElementDistanceUnits = jsonObjectAttributes.get("distance_units");
        if (jsonElementDistanceUnits != null && !jsonElementDistanceUnits.isJsonNull()) {
            // The unit labels are stored verbatim and are not used to convert the numeric fields.
            final String distanceUnits = jsonElementDistanceUnits.getAsString();
            dashboardStats.setDistanceUnits(distanceUnits);
        }

        final JsonElement jsonElementVelocityUnits = jsonObjectAttributes.get("velocity_units");
        if (jsonElementVelocityUnits != null && !jsonElementVelocityUnits.isJsonNull()) {
            final String velocityUnits = jsonElementVelocityUnits.getAsString();
            dashboardStats.setVelocityUnits(velocityUnits);
        }

        return dashboardStats;
    }

}
