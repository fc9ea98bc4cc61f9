/*
 * Writes a LatLng as a two-element JSON array with latitude first, so a point at latitude 10 and
 * longitude 20 becomes [10,20].
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cyvono.rever.data.model.LatLng;

import java.lang.reflect.Type;

class LatLngSerializeAdapter implements JsonSerializer<LatLng> {

    @Override
    public JsonElement serialize(LatLng src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        // Latitude is added before longitude; swapping these two lines would reverse the pair in
        // every point written.
        array.add(new JsonPrimitive(src.getLatitude()));
        array.add(new JsonPrimitive(src.getLongitude()));
        return array;
    }

}
