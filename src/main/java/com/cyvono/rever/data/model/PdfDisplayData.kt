/*
 * Groups a required map bitmap and an optional legend bitmap, each with its own list of coordinate
 * lists, next to a shared size constant.
 */
package com.cyvono.rever.data.model

import android.graphics.Bitmap

const val MAX_IMAGE_SIZE = 10000

data class PdfDisplayData(
    val legendImage: Bitmap?,
    val mapImage: Bitmap,
    val legendCoordinates: ArrayList<List<Double>>,
    val mapCoordinates: ArrayList<List<Double>>
)
