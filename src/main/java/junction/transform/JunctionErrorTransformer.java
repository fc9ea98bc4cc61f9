/*
 * Adapts MapboxJunctionView to Expected.Transformer for the error side. Given a JunctionError, it
 * passes the held view and that error to MapboxJunctionView.a and returns its result.
 */
package junction.transform;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.model.JunctionError;
import com.mapbox.navigation.ui.maps.guidance.junction.view.MapboxJunctionView;

public final class JunctionErrorTransformer implements Expected.Transformer {
    public final MapboxJunctionView junctionView;

    public JunctionErrorTransformer(MapboxJunctionView junctionView) {
        this.junctionView = junctionView;
    }

    @Override
    public final Object invoke(Object o) {
        return MapboxJunctionView.a(junctionView, (JunctionError) o);
    }
}
