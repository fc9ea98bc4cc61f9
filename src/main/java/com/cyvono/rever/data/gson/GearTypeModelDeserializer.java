/*
 * Maps a gear type resource, bare or wrapped in "data", to a GearTypeModel. The id comes from the
 * top level, the text, flags and platform names from "attributes", and the icon URLs from "links".
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearTypeModel;

import java.lang.reflect.Type;

public class GearTypeModelDeserializer implements JsonDeserializer<GearTypeModel> {

    @Override
    public GearTypeModel deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        // Unwrapping here lets a single-type response and a bare included entry pass through the
        // same code.
        if (jsonObject.has("data")) {
            jsonObject = jsonObject.get("data").getAsJsonObject();
        }
        JsonObject attributes = jsonObject.get("attributes").getAsJsonObject();
        JsonObject links = jsonObject.get("links").getAsJsonObject();
        GearTypeModel gearTypeModel = new GearTypeModel();
        gearTypeModel.remoteId = jsonObject.get("id").getAsLong();
        gearTypeModel.name = attributes.get("name").getAsString();
        gearTypeModel.description = attributes.get("description").getAsString();
        // Either platform name may be JSON null, and is then left unset. The key itself must still
        // exist, since a missing key makes get return null and the isJsonNull call throw.
        if (!attributes.get("ios_class_name").isJsonNull()) {
            gearTypeModel.iOSClassName = attributes.get("ios_class_name").getAsString();
        }
        if (!attributes.get("android_package_name").isJsonNull()) {
            gearTypeModel.androidPackageName = attributes.get("android_package_name").getAsString();
        }
        gearTypeModel.iconUrl = links.get("icon_url").getAsString();
        gearTypeModel.iconThumbUrl = links.get("icon_thumb_url").getAsString();
        // Like the other fields outside the null checks, both flags must be present and non-null,
        // or the call throws.
        gearTypeModel.active = attributes.get("active").getAsBoolean();
        gearTypeModel.adminOnly = attributes.get("admin_only").getAsBoolean();
        return gearTypeModel;
    }
}
