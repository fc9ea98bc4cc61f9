/*
 * Turns a SignboardValue received from an Expected into whatever MapboxSignboardView.a returns for
 * it and the view fixed at construction. Since invoke only casts and forwards, a and this class
 * must agree on the value type.
 */
package app.signboard;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.signboard.model.SignboardValue;
import com.mapbox.navigation.ui.maps.guidance.signboard.view.MapboxSignboardView;

public final class SignboardValueTransformer implements Expected.Transformer {
    public final MapboxSignboardView signboardView;

    public SignboardValueTransformer(MapboxSignboardView mapboxSignboardView) {
        this.signboardView = mapboxSignboardView;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object value) {
        // Throws ClassCastException unless value is a SignboardValue.
        return MapboxSignboardView.a(this.signboardView, (SignboardValue) value);
    }
}
