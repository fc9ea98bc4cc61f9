// Stand-in for com.mapbox.maps.extension.style.projection.generated (Mapbox Maps SDK v10): the map projection.
package com.mapbox.maps.extension.style.projection.generated

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName

class Projection(val name: ProjectionName) : StyleContract.StyleProjectionExtension {
    override fun bindTo(delegate: Style) { delegate.projection = this }
}

fun projection(name: ProjectionName): Projection = Projection(name)

/** The projection set on the style, or null (Mercator). */
fun Style.getProjection(): Projection? = projection as? Projection

fun Style.setProjection(projection: Projection) = projection.bindTo(this)
