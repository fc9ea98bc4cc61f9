// Stand-in for com.mapbox.common.TileRegionLoadProgressCallback (Mapbox common).
package com.mapbox.common;


public interface TileRegionLoadProgressCallback { void run(TileRegionLoadProgress progress); }
