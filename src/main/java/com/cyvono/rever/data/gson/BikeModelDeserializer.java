/*
 * Upserts enabled bike models from the "data" array of a JSON response, linking each one to a bike
 * maker that must already be stored locally under the "bike_maker_id" remote id. Entries flagged
 * as disabled are skipped. The rest are matched to stored rows by "id" and renamed, all inside one
 * transaction that commits only if the whole array parses.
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
import com.cyvono.rever.data.model.BikeModel;
import com.cyvono.rever.data.model.BikeModelCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BikeModelDeserializer implements JsonDeserializer<BikeModelCollection> {

    @Override
    public BikeModelCollection deserialize(JsonElement je, Type type, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = (JsonObject) je;

        final ArrayList<BikeModel> bikeModels = new ArrayList<>();

        final JsonArray jsonBikeModelArray = jsonObject.get("data").getAsJsonArray();

        ActiveAndroid.beginTransaction();
        try {
            for(int i=0; i< jsonBikeModelArray.size(); i++) {
                final JsonObject jsonBikeMaker = jsonBikeModelArray.get(i).getAsJsonObject();
                final JsonObject attributes = jsonBikeMaker.get("attributes").getAsJsonObject();

                // Disabled models are neither saved nor returned, so any stored row for that id is
                // left unchanged.
                if (!attributes.get("is_enabled").getAsBoolean()) {
                    continue;
                }

                // The maker is found by its remote id, so makers must be synced before models for
                // the link to resolve.
                final long bikeMakerRemoteId = attributes.get("bike_maker_id").getAsLong();
                final BikeMaker bikeMaker = BikeMaker.getMakerByRemoteId(bikeMakerRemoteId);

                final long remoteId = jsonBikeMaker.get("id").getAsLong();
                BikeModel model = BikeModel.getModelByRemoteId(remoteId);
                if (model == null) {
                    model = new BikeModel();
                    model.remoteId = remoteId;
                }
                model.name = attributes.get("name").getAsString();

                // A model whose maker is not stored locally is still added to the returned list
                // but is never saved. Its stored row, if any, keeps its old name and maker.
                if (bikeMaker != null) {
                    model.bikeMaker = bikeMaker;
                    model.save();
                }
                bikeModels.add(model);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        return new BikeModelCollection(bikeModels);
    }
}
