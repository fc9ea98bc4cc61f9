/*
 * Turns an event into a request payload with its attributes nested under data; image and route ids
 * can be appended afterwards.
 */
package com.cyvono.rever.data.model

import java.io.Serializable
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class EventRequestBody(event: Event):Serializable{

    /**
     * Geo location becomes a coordinate list, and both start and end times are shifted to UTC and
     * formatted as ISO-8601 instants.
     */
    val data: EventRequestData= EventRequestData(
        EventAttributes(
            event.title,
            event.description,
            event.location,
            event.geoLocation.toPoint().coordinates(),
            event.startAt.toInstant().atZone(ZoneId.of("UTC")).format(DateTimeFormatter.ISO_INSTANT),
            event.endAt.toInstant().atZone(ZoneId.of("UTC")).format(DateTimeFormatter.ISO_INSTANT)
        )
    )

    /**
     * Adds to the existing list, so repeated calls accumulate ids, duplicates included.
     */
    fun addImageIds(imageIds: List<Long>){
        data.attributes.images.addAll(imageIds)
    }

    fun addRouteIds(routeIds: List<Long>){
        data.attributes.routes.addAll(routeIds)
    }
}
