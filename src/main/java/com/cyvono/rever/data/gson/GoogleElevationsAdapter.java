/*
 * Converts an elevation lookup response into a GoogleElevations. It holds one Elevation per entry
 * in "results" and a flag that is true only when "status" is exactly "OK".
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Elevation;
import com.cyvono.rever.data.model.GoogleElevations;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoogleElevationsAdapter implements JsonDeserializer<GoogleElevations> {

    @Override
    public GoogleElevations deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        // "results" must be present even when the status is an error, or the size call below
        // throws.
        JsonArray results = object.getAsJsonArray("results");

        final ArrayList<Elevation> elevations = new ArrayList<>();

        // Results are read whatever the status is, and a malformed entry throws before the status
        // is checked.
        for (int i = 0; i < results.size(); i++) {
            object = results.get(i).getAsJsonObject();
            Elevation elevation = new Elevation();
            elevation.alt = object.get("elevation").getAsDouble();
            JsonObject location = object.get("location").getAsJsonObject();
            elevation.lat = location.get("lat").getAsDouble();
            elevation.lng = location.get("lng").getAsDouble();
            elevations.add(elevation);
        }

        // For example, {"status":"ZERO_RESULTS","results":[]} yields an empty list and false.
        boolean status = json.getAsJsonObject().get("status").getAsString().equals("OK");
        return new GoogleElevations(elevations, status);
    }

}
