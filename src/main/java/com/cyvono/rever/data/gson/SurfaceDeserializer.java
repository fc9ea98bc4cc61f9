/*
 * Replaces the locally stored surface types with those in a server response and returns them as a
 * SurfaceCollection. Each entry of the "data" array supplies a remote id plus title, enabled flag
 * and icon URL from its "attributes" object.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.data.model.SurfaceCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SurfaceDeserializer implements JsonDeserializer<SurfaceCollection> {

    @Override
    public SurfaceCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Surface> surfaceList = new ArrayList<>();

        JsonObject jsonObject = (JsonObject) json;
        JsonArray dataObj = jsonObject.get("data").getAsJsonArray();

        // Deletion and all inserts share one transaction, so if any entry fails to parse,
        // endTransaction runs without success and the delete is rolled back along with the
        // inserts.
        ActiveAndroid.beginTransaction();
        try {
            Surface.deleteAll();
            for (int i = 0; i < dataObj.size(); i++) {
                JsonObject bikeObj = dataObj.get(i).getAsJsonObject();

                // The server id is kept as remoteId.
                long itemId = bikeObj.get("id").getAsLong();
                JsonObject attributesObj = bikeObj.get("attributes").getAsJsonObject();

                Surface surface = new Surface();
                surface.remoteId = itemId;
                surface.title = attributesObj.get("title").getAsString();
                surface.isEnabled = attributesObj.get("is_enabled").getAsBoolean();
                surface.iconUrl = attributesObj.get("icon_url").getAsString();

                surface.save();
                surfaceList.add(surface);
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        return new SurfaceCollection(surfaceList);
    }

}
