/*
 * Reads the gear types in a response's "data" array into a GearTypesCollection, handing each entry
 * to GearTypeModelDeserializer. The loop runs inside an ActiveAndroid transaction that is marked
 * successful only after all entries parse.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.GearTypesCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GearTypeCollectionDeserializer implements JsonDeserializer<GearTypesCollection> {

    private final GearTypeModelDeserializer gearTypeModelDeserializer = new GearTypeModelDeserializer();

    @Override
    public GearTypesCollection deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        ArrayList<GearTypeModel> list = new ArrayList<>();
        JsonObject jsonObject = (JsonObject) json;
        // Throws if "data" is missing, before any transaction begins.
        JsonArray data = jsonObject.get("data").getAsJsonArray();
        ActiveAndroid.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                JsonObject gearTypeObject = data.get(i).getAsJsonObject();
                GearTypeModel gearTypeModel = gearTypeModelDeserializer.deserialize(gearTypeObject, typeOfT, context);
                list.add(gearTypeModel);
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction ends even when an entry throws; in that case it
            // was never marked successful.
            ActiveAndroid.endTransaction();
        }
        return new GearTypesCollection(list);
    }
}
