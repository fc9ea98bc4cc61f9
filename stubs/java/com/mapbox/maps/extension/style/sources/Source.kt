// Stand-in for com.mapbox.maps.extension.style.sources.Source (Mapbox Maps SDK v10): a style source whose
// properties are kept by name; once added to a Style, that Style holds this very object.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

abstract class Source(val sourceId: String) : StyleContract.StyleSourceExtension {
    abstract fun getType(): String
    internal val properties = LinkedHashMap<String, Any?>()
    internal var delegate: Style? = null

    override fun bindTo(delegate: Style) {
        delegate.addSourceInternal(this).error?.let { throw MapboxStyleException("Add source failed: $it") }
        this.delegate = delegate
    }

    /** Stores a property and tells the style the source data changed. */
    protected fun update(name: String, value: Any?) {
        properties[name] = value
        delegate?.sourceChanged(this)
    }

    override fun toString(): String = "${getType()}Source($sourceId)"
}

object SourceUtils {
    @JvmStatic fun addSource(style: Style, source: StyleContract.StyleSourceExtension) = source.bindTo(style)
    @JvmStatic fun getSource(style: Style, sourceId: String): Source? = style.findSource(sourceId)
}

fun Style.addSource(source: StyleContract.StyleSourceExtension) = SourceUtils.addSource(this, source)
fun Style.getSource(sourceId: String): Source? = SourceUtils.getSource(this, sourceId)
