/*
 * Expected.Transformer for the error side of a rest-area guide map result. It casts the input to
 * RestAreaGuideMapError and passes it, with the held MapboxRestAreaGuideMapView, to
 * MapboxRestAreaGuideMapView.b. That result is returned.
 */
package restarea.mapview;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.restarea.model.RestAreaGuideMapError;
import com.mapbox.navigation.ui.maps.guidance.restarea.view.MapboxRestAreaGuideMapView;

public final class RestAreaErrorTransformer implements Expected.Transformer {

    public final MapboxRestAreaGuideMapView restAreaMapView;

    public RestAreaErrorTransformer(MapboxRestAreaGuideMapView restAreaMapView) {
        this.restAreaMapView = restAreaMapView;
    }

    @Override
    public final Object invoke(Object o) {
        return MapboxRestAreaGuideMapView.b(restAreaMapView, (RestAreaGuideMapError) o);
    }
}
