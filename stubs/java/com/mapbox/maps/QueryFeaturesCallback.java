// Stand-in for com.mapbox.maps.QueryFeaturesCallback (Mapbox Maps SDK v10).
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import java.util.List;

public interface QueryFeaturesCallback { void run(Expected<String, List<QueriedFeature>> features); }
