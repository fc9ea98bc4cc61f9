/*
 * Reads a list of gear brands from the "data" array of a response and wraps them in a
 * GearBrandsCollection. Each entry is handed to GearBrandModelDeserializer. The loop runs inside
 * an ActiveAndroid transaction, which is marked successful only once every entry has parsed.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearBrandsCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GearBrandModelCollectionDeserializer implements JsonDeserializer<GearBrandsCollection> {

    private final GearBrandModelDeserializer gearBrandModelDeserializer = new GearBrandModelDeserializer();

    @Override
    public GearBrandsCollection deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        ArrayList<GearBrandModel> list = new ArrayList<>();
        JsonObject jsonObject = (JsonObject) json;
        // A missing "data" key throws here, before the transaction starts.
        JsonArray data = jsonObject.get("data").getAsJsonArray();
        ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                JsonObject gearBrandObject = data.get(i).getAsJsonObject();
                GearBrandModel gearTypeModel = gearBrandModelDeserializer.deserialize(gearBrandObject, typeOfT, context);
                list.add(gearTypeModel);
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed even when an entry throws; that
            // exception still propagates to the caller.
            ActiveAndroid.endTransaction();
        }
        return new GearBrandsCollection(list);
    }

}
