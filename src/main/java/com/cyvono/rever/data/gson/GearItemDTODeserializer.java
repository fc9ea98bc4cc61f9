/*
 * Maps one gear item resource to a GearItemDTO, accepting it either bare or wrapped in a "data"
 * object. It takes the id from the top level, and the name, description and two timestamps from
 * "attributes". The photo thumbnail comes from "links", and the gear type and brand ids from
 * "relationships".
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.utils.DateUtils;

import java.lang.reflect.Type;
import java.text.ParseException;

public class GearItemDTODeserializer implements JsonDeserializer<GearItemDTO>
{
    @Override
    public GearItemDTO deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        // Checking for "data" first lets the same code handle both a single-item response and one
        // entry of a list.
        final JsonObject data = json.getAsJsonObject().has("data") ? json.getAsJsonObject().get("data").getAsJsonObject() : json.getAsJsonObject();
        final JsonObject attributes = data.get("attributes").getAsJsonObject();
        final JsonObject links = data.get("links").getAsJsonObject();
        final JsonObject relationships = data.get("relationships").getAsJsonObject();

        final GearItemDTO gearItemDTO = new GearItemDTO();
        try {
            gearItemDTO.remoteId = data.get("id").getAsLong();
            gearItemDTO.name = attributes.get("name").getAsString();
            gearItemDTO.description = attributes.get("description").getAsString();
            // The formatter is shared, so it is locked while both dates are parsed to keep
            // concurrent calls from using it at the same time.
            synchronized (DateUtils.DF_REMOTE) {
                gearItemDTO.createdAt = DateUtils.DF_REMOTE.parse(attributes.get("created_at").getAsString());
                gearItemDTO.updatedAt = DateUtils.DF_REMOTE.parse(attributes.get("updated_at").getAsString());
            }
            gearItemDTO.photo = links.get("photo_thumb_url").getAsString();
            gearItemDTO.gearTypeId = relationships.getAsJsonObject("gear_type").getAsJsonObject("data").get("id").getAsLong();
            gearItemDTO.gearBrandId = relationships.getAsJsonObject("gear_brand").getAsJsonObject("data").get("id").getAsLong();
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return gearItemDTO;
    }

}
