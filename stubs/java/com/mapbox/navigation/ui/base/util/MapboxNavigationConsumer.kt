// Stand-in for com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.base.util

fun interface MapboxNavigationConsumer<in T> {
    fun accept(value: T)
}
