/*
 * Replaces the whole local bike type table with the "bike_types" array from a JSON response and
 * returns the new rows. It does not upsert: every stored type is deleted first, then each entry is
 * inserted fresh, with the delete and all inserts sharing one transaction.
 */
package com.cyvono.rever.data.gson;

import com.activeandroid.ActiveAndroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.BikeTypeCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BikeTypeDeserializer implements JsonDeserializer<BikeTypeCollection> {

	@Override
	public BikeTypeCollection deserialize(JsonElement je, Type type, JsonDeserializationContext context) throws JsonParseException {
		final JsonObject jsonObject = (JsonObject) je;
		final List<BikeType> result = new ArrayList<>();

		final JsonArray jsonBikeTypesArray = jsonObject.get("bike_types").getAsJsonArray();

		ActiveAndroid.beginTransaction();
		try {
			// The delete runs inside the transaction, so a failure later in the loop rolls it back
			// too and leaves the previous types intact.
			BikeType.deleteAll();
			for (int i = 0; i < jsonBikeTypesArray.size(); i++) {
				final JsonObject jsonBikeType = jsonBikeTypesArray.get(i).getAsJsonObject();
				final long remoteId = jsonBikeType.get("id").getAsLong();

				// Each entry gets a new row, with no lookup by remote id, because the table was
				// just cleared.
				final BikeType bikeType = new BikeType();
				bikeType.remoteId = remoteId;
				bikeType.title = jsonBikeType.get("title").getAsString();
				bikeType.isEnabled = jsonBikeType.get("is_enabled").getAsBoolean();
				JsonElement bikeTypeIdJsonElement = jsonBikeType.get("bike_type_id");
				// A JSON null parent or default surface is stored as -1, so readers must treat -1
				// as "none". For example, {"bike_type_id": null} gives parentRemoteId -1.
				bikeType.parentRemoteId = bikeTypeIdJsonElement.isJsonNull() ? -1 : bikeTypeIdJsonElement.getAsLong();
				JsonElement defaultSurfaceIdJsonElement = jsonBikeType.get("default_surface_id");
				bikeType.defaultSurfaceId = defaultSurfaceIdJsonElement.isJsonNull() ? -1 : defaultSurfaceIdJsonElement.getAsLong();
				JsonElement iconUrlJsonElement = jsonBikeType.get("icon_url");
				// The icon URL marks absence with null rather than a numeric sentinel.
				bikeType.iconUrl = iconUrlJsonElement.isJsonNull() ? null : iconUrlJsonElement.getAsString();

				bikeType.save();
				result.add(bikeType);
			}

			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}

		return new BikeTypeCollection(result);
	}
}
