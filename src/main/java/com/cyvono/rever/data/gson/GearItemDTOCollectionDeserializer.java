/*
 * Builds a GearItemDTOCollection from a list response that may carry related gear types in
 * "included". The included types are first indexed by remote id. Each item in "data" is then read
 * by GearItemDTODeserializer. When an item's gear type was included, its photo is replaced with
 * that type's icon thumbnail.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.data.model.GearTypeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GearItemDTOCollectionDeserializer implements JsonDeserializer<GearItemDTOCollection> {

    private GearItemDTODeserializer gearItemDTODeserializer;
    private GearTypeDTODeserializer gearTypeDTODeserializer;

    public GearItemDTOCollectionDeserializer() {
        gearItemDTODeserializer = new GearItemDTODeserializer();
        gearTypeDTODeserializer = new GearTypeDTODeserializer();
    }

    @Override
    public GearItemDTOCollection deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        Map<Long, GearTypeModel> gearTypeModels = new HashMap<>();
        ArrayList<GearItemDTO> gearItemList = new ArrayList<>();
        JsonObject jsonObject = (JsonObject) json;
        // Without "included", the items keep the photos read from their own links.
        if (jsonObject.has("included")) {
            JsonArray included = jsonObject.get("included").getAsJsonArray();
            for (int i = 0; i < included.size(); i++) {
                JsonObject gearIncludedObject = included.get(i).getAsJsonObject();
                // Only entries whose "type" is "gear_types" are indexed, and other included
                // resources are skipped. If an id repeats, the last entry read wins.
                if (gearIncludedObject.has("type") &&
                        gearIncludedObject.get("type").getAsString().equals("gear_types")) {
                    GearTypeModel gearTypeModel = gearTypeDTODeserializer.deserialize(gearIncludedObject, typeOfT, context);
                    gearTypeModels.put(gearTypeModel.remoteId, gearTypeModel);
                }
            }
        }
        JsonArray data = jsonObject.get("data").getAsJsonArray();
        for (int i = 0; i < data.size(); i++) {
            JsonObject dataObject = data.get(i).getAsJsonObject();
            GearItemDTO gearItemDTO = gearItemDTODeserializer.deserialize(dataObject, typeOfT, context);
            // For example, an item with gearTypeId 7 and an included gear type with id 7 ends up
            // with that type's iconThumbUrl as its photo. This replaces the "photo_thumb_url" it
            // read from its own links.
            if (gearTypeModels.containsKey(gearItemDTO.gearTypeId)) {
                gearItemDTO.photo = gearTypeModels.get(gearItemDTO.gearTypeId).iconThumbUrl;
            }
            gearItemList.add(gearItemDTO);
        }
        return new GearItemDTOCollection(gearItemList);
    }
}
