// Stand-in for com.mapbox.navigation.base.internal.extensions.inferDeviceLocale (Mapbox Navigation SDK v2).
package com.mapbox.navigation.base.internal.extensions

import android.content.Context
import java.util.Locale

/** The first locale of the configuration, else the JVM default. */
fun Context.inferDeviceLocale(): Locale =
    resources.configuration.locales.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()
