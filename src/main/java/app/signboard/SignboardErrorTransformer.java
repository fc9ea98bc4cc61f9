/*
 * Turns a SignboardError received from an Expected into whatever MapboxSignboardView.b returns for
 * it and the view fixed at construction. Since invoke adds only the cast, b alone decides the
 * result type.
 */
package app.signboard;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.signboard.model.SignboardError;
import com.mapbox.navigation.ui.maps.guidance.signboard.view.MapboxSignboardView;

public final class SignboardErrorTransformer implements Expected.Transformer {
    public final MapboxSignboardView signboardView;

    public SignboardErrorTransformer(MapboxSignboardView mapboxSignboardView) {
        this.signboardView = mapboxSignboardView;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object error) {
        // Throws ClassCastException unless error is a SignboardError.
        return MapboxSignboardView.b(this.signboardView, (SignboardError) error);
    }
}
