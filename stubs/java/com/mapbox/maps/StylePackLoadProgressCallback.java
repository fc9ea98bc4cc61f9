// Stand-in for com.mapbox.maps.StylePackLoadProgressCallback (Mapbox Maps SDK v10).
package com.mapbox.maps;

public interface StylePackLoadProgressCallback { void run(StylePackLoadProgress progress); }
