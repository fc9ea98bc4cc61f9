/*
 * Casts the incoming value to a ResourceLoadResult and returns the result of passing it to
 * JunctionProcessor's static method c.
 */
package junction;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadResult;
import com.mapbox.navigation.ui.maps.guidance.junction.JunctionProcessor;

public final class JunctionResultTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object obj) {
        return JunctionProcessor.c((ResourceLoadResult) obj);
    }
}
