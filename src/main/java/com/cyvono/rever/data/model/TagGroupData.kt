/*
 * Gson-mapped tag group record pairing its id and type strings with nested attributes.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class TagGroupData(
    @SerializedName("attributes")
    val tagGroupAttributes: TagGroupAttributes,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
