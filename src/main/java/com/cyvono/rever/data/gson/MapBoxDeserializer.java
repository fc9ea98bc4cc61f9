/*
 * Reads the coordinate list of the first route in a routing response and returns it as a
 * ListMySpinLatLng. Each [x, y] pair is reordered before it is stored. Other routes and all other
 * fields are ignored.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.ListMySpinLatLng;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapBoxDeserializer implements JsonDeserializer<ListMySpinLatLng> {
    @Override
    public ListMySpinLatLng deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        List<ListMySpinLatLng.MySpinMapBoxLatLng> mapBoxLatLngList = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();

        JsonArray routes = jsonObject.getAsJsonArray("routes");

        // Only the first route is used; an empty "routes" array makes get(0) throw.
        JsonElement routessview = routes.get(0);

        JsonObject geometry = routessview.getAsJsonObject().get("geometry").getAsJsonObject();
        // The geometry must be a JSON object with a "coordinates" array; a geometry given as a
        // string fails at getAsJsonObject.
        JsonArray coords = geometry.getAsJsonArray("coordinates");

        Iterator<JsonElement> iterator = coords.iterator();

        // coordinates are stored as [lon, lat]
        while (iterator.hasNext()) {
            JsonElement jsonElement = iterator.next();
            // Index 1 becomes the first constructor argument and index 0 the second, e.g. [13.4,
            // 52.5] is stored as (52.5, 13.4).
            double x = jsonElement.getAsJsonArray().get(1).getAsDouble();
            double y = jsonElement.getAsJsonArray().get(0).getAsDouble();

            mapBoxLatLngList.add(new ListMySpinLatLng.MySpinMapBoxLatLng(x, y));
        }

        return new ListMySpinLatLng(mapBoxLatLngList);
    }
}
