/*
 * Unwraps the "data" envelope of a single-brand response and hands the inner object to
 * GearBrandModelDeserializer. This is the one that matches input shaped as {"data": {...}}.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearBrandModel;

import java.lang.reflect.Type;

public class GearBrandModelDTODeserializer implements JsonDeserializer<GearBrandModel> {

    private final GearBrandModelDeserializer gearBrandModelDeserializer = new GearBrandModelDeserializer();

    @Override
    public GearBrandModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        // If "data" is absent this is null, and the delegate then fails on it.
        JsonElement innerJsonObject = jsonObject.get("data");
        return gearBrandModelDeserializer.deserialize(innerJsonObject, typeOfT, context);
    }

}
