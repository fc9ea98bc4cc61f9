// Stand-in for com.mapbox.common.TileRegionCallback (Mapbox common).
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public interface TileRegionCallback { void run(Expected<TileRegionError, TileRegion> result); }
