/*
 * Converts a response whose "data" is an array into a LeaderList, producing one Leader per array
 * element, even when the element has no usable fields.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Leader;
import com.cyvono.rever.data.model.LeaderList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class LeaderListDeserializer implements JsonDeserializer<LeaderList> {

    @Override
    public LeaderList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = (JsonObject) json;
        // "data" must be an array; a single object or a missing key throws.
        JsonArray array = jsonObject.get("data").getAsJsonArray();

        List<Leader> leaders = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            JsonObject jItem = array.get(i).getAsJsonObject();
            Leader leader = new Leader();
            if (jItem.has("attributes")) {
                JsonObject attrs = jItem.get("attributes").getAsJsonObject();
                // rank, total_data and total_distance are read only when a non-null name exists,
                // so an unnamed entry keeps default values for all four fields.
                if (attrs.has("name") && !attrs.get("name").isJsonNull()) {
                    leader.name = attrs.get("name").getAsString();
                    if (attrs.has("rank") && !attrs.get("rank").isJsonNull()) leader.rank = attrs.get("rank").getAsInt();
                    if (attrs.has("total_data") && !attrs.get("total_data").isJsonNull()) leader.total_data = attrs.get("total_data").getAsDouble();
                    if (attrs.has("total_distance") && !attrs.get("total_distance").isJsonNull()) leader.total_distance = attrs.get("total_distance").getAsDouble();
                }
            }
            if (jItem.has("links")) {
                JsonObject links = jItem.get("links").getAsJsonObject();
                // The avatar is read whether or not the attributes were usable.
                if (links.has("avatar_thumb_url") && !links.get("avatar_thumb_url").isJsonNull()) {
                    leader.avatar = links.get("avatar_thumb_url").getAsString();
                }
            }
            // Each element is added, so the list length always equals the size of the array.
            leaders.add(leader);
        }

        return new LeaderList(leaders);
    }

}
