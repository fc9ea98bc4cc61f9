/*
 * Stateless Expected.Transformer mapping a ResourceLoadError through RestAreaProcessor.d. Any
 * other input type throws ClassCastException.
 */
package restarea.processing;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadError;
import com.mapbox.navigation.ui.maps.guidance.restarea.RestAreaProcessor;

public final class ResourceErrorTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        return RestAreaProcessor.d((ResourceLoadError) o);
    }
}
