/*
 * Parses the same JSON twice, once with RideDeserializeAdapter and once with
 * RemoteRideDeserializer, and combines the two results into a RideDetails.
 */
package com.cyvono.rever.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.cyvono.rever.data.model.RideDetails
import java.lang.reflect.Type

class RideDetailDeserializer : JsonDeserializer<RideDetails?> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RideDetails {
        val ride = RideDeserializeAdapter().deserialize(json, typeOfT, context)
        val remoteRide = RemoteRideDeserializer().deserialize(json, typeOfT, context)
        // If either deserializer returns null, the !! operator throws a NullPointerException.
        return RideDetails(ride!!, remoteRide!!)
    }
}
