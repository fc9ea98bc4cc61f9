/*
 * Carries a type, id and source, serialized under imageable-prefixed keys, along with a uuid.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class ImageAttributes(
    @SerializedName("imageable_type")
    val type: String,
    @SerializedName("imageable_id")
    val id: String,
    @SerializedName("imageable_source")
    val source: String,
    val uuid: String,
)
