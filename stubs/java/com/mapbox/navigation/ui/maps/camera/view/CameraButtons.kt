// Stand-in for the camera buttons of com.mapbox.navigation.ui.maps.camera.view (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.maps.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxRecenterButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

class MapboxRouteOverviewButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
