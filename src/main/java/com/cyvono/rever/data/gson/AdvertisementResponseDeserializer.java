/*
 * Builds an AdvertisementResponse from a JSON object that holds a "constants" object and a "data"
 * array. Each element of "data" becomes an Advertisement, in array order, through a separate
 * default Gson. The "insertAdsPerRow" constant is copied in as an int.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.tmp.api.AdvertisementResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdvertisementResponseDeserializer implements JsonDeserializer<AdvertisementResponse> {

    /**
     * This Gson has the default configuration, so adapters registered on the Gson that calls this
     * deserializer do not apply to Advertisement elements.
     */
    private Gson gson = new Gson();

    @Override
    public AdvertisementResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        AdvertisementResponse response = new AdvertisementResponse();
        JsonObject jsonObject = json.getAsJsonObject();
        // If either key is missing, get returns null and the chained call throws
        // NullPointerException rather than JsonParseException.
        JsonObject constantsObj = jsonObject.get("constants").getAsJsonObject();
        JsonArray advertisementArr = jsonObject.get("data").getAsJsonArray();
        List<Advertisement> advertisements = new ArrayList<>();
        for (JsonElement feedEl : advertisementArr) {
            Advertisement model = gson.fromJson(feedEl.getAsJsonObject(), Advertisement.class);
            advertisements.add(model);
        }
        // A non-numeric "insertAdsPerRow" makes getAsInt throw, so no response is returned for the
        // whole payload.
        response.setInsertPerRow(constantsObj.get("insertAdsPerRow").getAsInt());
        response.setAdvertisements(advertisements);
        return response;
    }
}
