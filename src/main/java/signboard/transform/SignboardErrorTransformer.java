/*
 * Stateless Expected.Transformer for the error side of a signboard load. It casts the input to
 * ResourceLoadError and returns SignboardProcessor.b of it. Other types throw ClassCastException.
 */
package signboard.transform;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadError;
import com.mapbox.navigation.ui.maps.guidance.signboard.SignboardProcessor;

public final class SignboardErrorTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        ResourceLoadError resourceLoadError = (ResourceLoadError) o;
        return SignboardProcessor.b(resourceLoadError);
    }
}
