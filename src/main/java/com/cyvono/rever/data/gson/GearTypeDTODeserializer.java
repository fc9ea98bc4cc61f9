/*
 * Passes gear type JSON unchanged to GearTypeModelDeserializer. GlobalGson registers it for
 * GearTypeModel, and the item collection uses it for included gear types. Both bare and
 * "data"-wrapped input work because the delegate unwraps.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.GearTypeModel;

import java.lang.reflect.Type;

class GearTypeDTODeserializer implements JsonDeserializer<GearTypeModel>
{
    private GearTypeModelDeserializer gearTypeModelDeserializer;

    public GearTypeDTODeserializer()
    {
        gearTypeModelDeserializer = new GearTypeModelDeserializer();
    }

    @Override
    public GearTypeModel deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        return gearTypeModelDeserializer.deserialize(json, typeOfT, context);
    }
}
