// Stand-in for com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.tripprogress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxTripProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
