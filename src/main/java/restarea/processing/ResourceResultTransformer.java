/*
 * Stateless Expected.Transformer mapping a ResourceLoadResult through RestAreaProcessor.c. Any
 * other input type throws ClassCastException.
 */
package restarea.processing;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadResult;
import com.mapbox.navigation.ui.maps.guidance.restarea.RestAreaProcessor;

public final class ResourceResultTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        return RestAreaProcessor.c((ResourceLoadResult) o);
    }
}
