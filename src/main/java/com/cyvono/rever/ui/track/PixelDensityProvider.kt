/*
 * Returns the system display density, the scale from dp to pixels.
 */
package com.cyvono.rever.ui.track

import android.content.res.Resources

internal object PixelDensityProvider : Function0<Float> {
    override fun invoke(): Float = Resources.getSystem().displayMetrics.density
}
