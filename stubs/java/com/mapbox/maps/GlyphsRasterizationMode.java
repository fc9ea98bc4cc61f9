// Stand-in for com.mapbox.maps.GlyphsRasterizationMode (Mapbox Maps SDK v10).
package com.mapbox.maps;

public enum GlyphsRasterizationMode { NO_GLYPHS_RASTERIZED_LOCALLY, IDEOGRAPHS_RASTERIZED_LOCALLY, ALL_GLYPHS_RASTERIZED_LOCALLY }
