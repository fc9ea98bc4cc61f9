// Stand-in for com.mapbox.maps.extension.style.atmosphere.generated (Mapbox Maps SDK v10): the style atmosphere and its DSL.
package com.mapbox.maps.extension.style.atmosphere.generated

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.generated.Expression

interface AtmosphereDslReceiver {
    fun color(color: Int): Atmosphere
    fun color(color: Expression): Atmosphere
    fun highColor(highColor: Int): Atmosphere
    fun highColor(highColor: Expression): Atmosphere
    fun spaceColor(spaceColor: Int): Atmosphere
    fun spaceColor(spaceColor: Expression): Atmosphere
    fun horizonBlend(horizonBlend: Double): Atmosphere
    fun horizonBlend(horizonBlend: Expression): Atmosphere
    fun starIntensity(starIntensity: Double): Atmosphere
    fun starIntensity(starIntensity: Expression): Atmosphere
}

class Atmosphere : AtmosphereDslReceiver, StyleContract.StyleAtmosphereExtension {
    val properties = LinkedHashMap<String, Any>()
    private fun set(name: String, value: Any) = apply { properties[name] = if (value is Int) Expression.color(value) else value }
    override fun color(color: Int) = set("color", color)
    override fun color(color: Expression) = set("color", color)
    override fun highColor(highColor: Int) = set("high-color", highColor)
    override fun highColor(highColor: Expression) = set("high-color", highColor)
    override fun spaceColor(spaceColor: Int) = set("space-color", spaceColor)
    override fun spaceColor(spaceColor: Expression) = set("space-color", spaceColor)
    override fun horizonBlend(horizonBlend: Double) = set("horizon-blend", horizonBlend)
    override fun horizonBlend(horizonBlend: Expression) = set("horizon-blend", horizonBlend)
    override fun starIntensity(starIntensity: Double) = set("star-intensity", starIntensity)
    override fun starIntensity(starIntensity: Expression) = set("star-intensity", starIntensity)
    override fun bindTo(delegate: Style) { delegate.atmosphere = this }
}

fun atmosphere(block: AtmosphereDslReceiver.() -> Unit): Atmosphere = Atmosphere().apply(block)

/** The atmosphere set on the style, or null. */
fun Style.getAtmosphere(): Atmosphere? = atmosphere as? Atmosphere
