/*
 * Serializable discovery tag whose identity is its id alone.
 */
package com.cyvono.rever.data.model

import java.io.Serializable

/**
 * Model class of Discovery Tags
 */
class DiscoveryTag(var id: Long, name: String) : Serializable {
    var selected: Boolean = false
    var name: String? = name

    /**
     * Name and selected are ignored, so tags with id 5 named "A" and "B" are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        return id == (other as DiscoveryTag).id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
