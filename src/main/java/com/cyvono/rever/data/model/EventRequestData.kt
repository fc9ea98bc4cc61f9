/*
 * Holds the attributes that EventRequestBody nests under its data property.
 */
package com.cyvono.rever.data.model

data class EventRequestData (
    val attributes: EventAttributes
    )
