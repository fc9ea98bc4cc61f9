/*
 * Stateless Expected.Transformer that casts its input to Exception and returns RestAreaProcessor.b
 * of it.
 */
package restarea.processing;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.restarea.RestAreaProcessor;

public final class ExceptionTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        return RestAreaProcessor.b((Exception) o);
    }
}
