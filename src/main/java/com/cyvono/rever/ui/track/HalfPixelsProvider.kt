/*
 * Gives half the screen width in pixels; integer division makes a width of 1081 give 540.0.
 */
package com.cyvono.rever.ui.track

import android.content.res.Resources

internal object HalfPixelsProvider : Function0<Double> {
    override fun invoke(): Double = (Resources.getSystem().displayMetrics.widthPixels / 2).toDouble()
}
