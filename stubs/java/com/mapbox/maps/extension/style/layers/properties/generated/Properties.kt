// Stand-in for the layer property values of com.mapbox.maps.extension.style.layers.properties.generated (Mapbox Maps SDK v10).
package com.mapbox.maps.extension.style.layers.properties.generated

interface LayerProperty { val value: String }

enum class Visibility(override val value: String) : LayerProperty { VISIBLE("visible"), NONE("none") }
enum class LineCap(override val value: String) : LayerProperty { BUTT("butt"), ROUND("round"), SQUARE("square") }
enum class LineJoin(override val value: String) : LayerProperty { BEVEL("bevel"), ROUND("round"), MITER("miter") }
enum class SkyType(override val value: String) : LayerProperty { GRADIENT("gradient"), ATMOSPHERE("atmosphere") }
enum class ProjectionName(override val value: String) : LayerProperty { MERCATOR("mercator"), GLOBE("globe") }
enum class IconAnchor(override val value: String) : LayerProperty {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right")
}
enum class TextAnchor(override val value: String) : LayerProperty {
    CENTER("center"), LEFT("left"), RIGHT("right"), TOP("top"), BOTTOM("bottom"),
    TOP_LEFT("top-left"), TOP_RIGHT("top-right"), BOTTOM_LEFT("bottom-left"), BOTTOM_RIGHT("bottom-right")
}
