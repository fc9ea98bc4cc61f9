/*
 * Casts the incoming value to a String and returns the result of passing it to JunctionProcessor's
 * static method d.
 */
package junction;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.JunctionProcessor;

public final class JunctionStringTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object obj) {
        return JunctionProcessor.d((String) obj);
    }
}
