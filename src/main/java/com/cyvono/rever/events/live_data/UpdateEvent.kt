/*
 * Immutable pair of an UpdateType and a payload of any type.
 */
package com.cyvono.rever.events.live_data

class UpdateEvent<T>(val type: UpdateType, val content: T)
