/*
 * Names a group and lists its Tag entries, read from the name and tags keys.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class TagGroupAttributes(
    @SerializedName("name") val name: String,
    @SerializedName("tags") val tags: List<Tag>
)
