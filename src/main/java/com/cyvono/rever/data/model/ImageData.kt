/*
 * Holds one image record made of a numeric id, a type string and its attributes.
 */
package com.cyvono.rever.data.model

data class ImageData(
    val id: Long,
    val type: String,
    val attributes: ImageAttributes
)
