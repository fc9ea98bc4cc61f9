/*
 * Stateless Expected.Transformer for a signboard load result. It casts the input to
 * ResourceLoadResult and returns SignboardProcessor.a of it. Other types throw ClassCastException.
 */
package signboard.transform;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadResult;
import com.mapbox.navigation.ui.maps.guidance.signboard.SignboardProcessor;

public final class SignboardResultTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        ResourceLoadResult resourceLoadResult = (ResourceLoadResult) o;
        return SignboardProcessor.a(resourceLoadResult);
    }
}
