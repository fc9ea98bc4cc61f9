/*
 * Expected.Transformer for the value side of a rest-area guide map result. It casts the input to
 * RestAreaGuideMapValue and passes it, with the held MapboxRestAreaGuideMapView, to
 * MapboxRestAreaGuideMapView.a. That result is returned.
 */
package restarea.mapview;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.restarea.model.RestAreaGuideMapValue;
import com.mapbox.navigation.ui.maps.guidance.restarea.view.MapboxRestAreaGuideMapView;

public final class RestAreaValueTransformer implements Expected.Transformer {

    public final MapboxRestAreaGuideMapView restAreaMapView;

    public RestAreaValueTransformer(MapboxRestAreaGuideMapView restAreaMapView) {
        this.restAreaMapView = restAreaMapView;
    }

    @Override
    public final Object invoke(Object o) {
        return MapboxRestAreaGuideMapView.a(restAreaMapView, (RestAreaGuideMapValue) o);
    }
}
