/*
 * Adapts MapboxJunctionView to Expected.Transformer for the value side. Given a JunctionValue, it
 * passes the held view and that value to MapboxJunctionView.b and returns its result.
 */
package junction.transform;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionValue;
import com.mapbox.navigation.ui.maps.guidance.junction.view.MapboxJunctionView;

public final class JunctionValueTransformer implements Expected.Transformer {
    public final MapboxJunctionView junctionView;

    public JunctionValueTransformer(MapboxJunctionView junctionView) {
        this.junctionView = junctionView;
    }

    @Override
    public final Object invoke(Object o) {
        return MapboxJunctionView.b(junctionView, (JunctionValue) o);
    }
}
