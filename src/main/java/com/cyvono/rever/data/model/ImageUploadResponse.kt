/*
 * Wraps a single ImageData record under one data field.
 */
package com.cyvono.rever.data.model

data class ImageUploadResponse(
    val data: ImageData
)
