/*
 * Casts the incoming value to a ResourceLoadError and returns the result of passing it to
 * JunctionProcessor's static method b.
 */
package junction;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadError;
import com.mapbox.navigation.ui.maps.guidance.junction.JunctionProcessor;

public final class JunctionErrorTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object obj) {
        return JunctionProcessor.b((ResourceLoadError) obj);
    }
}
