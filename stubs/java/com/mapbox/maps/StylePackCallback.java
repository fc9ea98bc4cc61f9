// Stand-in for com.mapbox.maps.StylePackCallback (Mapbox Maps SDK v10).
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public interface StylePackCallback { void run(Expected<StylePackError, StylePack> stylePack); }
