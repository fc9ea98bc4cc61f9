/*
 * Holds a tag id and name; it is Serializable so it can pass through Java serialization.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tag(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
) : Serializable
