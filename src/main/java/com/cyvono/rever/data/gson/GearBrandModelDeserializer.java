/*
 * Maps one gear brand resource to a GearBrandModel. The id comes from the top level, the name from
 * "attributes", and both logo URLs from "links".
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearBrandModel;

import java.lang.reflect.Type;

public class GearBrandModelDeserializer implements JsonDeserializer<GearBrandModel> {

    @Override
    public GearBrandModel deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        // Every key read below is required. An absent key gives a NullPointerException, a JSON
        // null value makes getAsString or getAsLong throw, and nothing here catches either.
        JsonObject attributes = jsonObject.get("attributes").getAsJsonObject();
        JsonObject links = jsonObject.get("links").getAsJsonObject();
        GearBrandModel gearBrandModel = new GearBrandModel();
        gearBrandModel.remoteId = jsonObject.get("id").getAsLong();
        gearBrandModel.name = attributes.get("name").getAsString();
        gearBrandModel.iconUrl = links.get("logo_url").getAsString();
        gearBrandModel.thumbUrl = links.get("logo_thumb_url").getAsString();
        return gearBrandModel;
    }
}
