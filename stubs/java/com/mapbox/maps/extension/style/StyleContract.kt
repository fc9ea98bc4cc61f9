// Stand-in for com.mapbox.maps.extension.style.StyleContract (Mapbox Maps SDK v10): what can be added to a style.
package com.mapbox.maps.extension.style

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.Style
import com.mapbox.maps.TransitionOptions

interface StyleContract {
    interface StyleLayerExtension { fun bindTo(delegate: Style, position: LayerPosition? = null) }
    interface StyleSourceExtension { fun bindTo(delegate: Style) }
    interface StyleImageExtension { fun bindTo(delegate: Style) }
    interface StyleTerrainExtension { fun bindTo(delegate: Style) }
    interface StyleAtmosphereExtension { fun bindTo(delegate: Style) }
    interface StyleProjectionExtension { fun bindTo(delegate: Style) }

    interface StyleExtension {
        val styleUri: String
        val sources: List<StyleSourceExtension>
        val images: List<StyleImageExtension>
        val layers: List<Pair<StyleLayerExtension, LayerPosition?>>
        val terrain: StyleTerrainExtension?
        val atmosphere: StyleAtmosphereExtension?
        val projection: StyleProjectionExtension?
        val transition: TransitionOptions?
    }
}
