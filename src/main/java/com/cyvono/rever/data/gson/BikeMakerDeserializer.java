/*
 * Upserts bike makers from a JSON response into the local ActiveAndroid store and returns them as
 * a collection. Each entry in the top-level "data" array supplies an "id", used as the remote key,
 * and an "attributes" object holding the title. A stored row with that remote id is updated;
 * otherwise a new one is created.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.BikeMakerCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BikeMakerDeserializer implements JsonDeserializer<BikeMakerCollection> {

    @Override
    public BikeMakerCollection deserialize(JsonElement je, Type type, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = (JsonObject) je;

        final List<BikeMaker> makers = new ArrayList<>();

        final JsonArray jsonBikeMakerArray = jsonObject.get("data").getAsJsonArray();

        // All saves share one database transaction. If parsing fails partway through, the
        // exception skips setTransactionSuccessful, and endTransaction then discards every save
        // made in this call.
        ActiveAndroid.beginTransaction();
        try {
            for(int i=0; i< jsonBikeMakerArray.size();i++) {
                final JsonObject jsonBikeMaker = jsonBikeMakerArray.get(i).getAsJsonObject();

                final long remoteId = jsonBikeMaker.get("id").getAsLong();
                final JsonObject attributes = jsonBikeMaker.get("attributes").getAsJsonObject();

                // Looking up by remote id keeps repeated syncs from duplicating makers; remoteId
                // is assigned only on new rows, since found rows already carry it.
                BikeMaker bikeMaker = BikeMaker.getMakerByRemoteId(remoteId);
                if (bikeMaker == null) {
                    bikeMaker = new BikeMaker();
                    bikeMaker.remoteId = remoteId;
                }
                bikeMaker.title = attributes.get("title").getAsString();
                bikeMaker.save();
                makers.add(bikeMaker);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Runs on both success and exception, so the transaction is always closed.
            ActiveAndroid.endTransaction();
        }

        return new BikeMakerCollection(makers);
    }
}
