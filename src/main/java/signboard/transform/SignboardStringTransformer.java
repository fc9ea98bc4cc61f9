/*
 * Stateless Expected.Transformer that casts its input to String and returns SignboardProcessor.c
 * of it.
 */
package signboard.transform;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.signboard.SignboardProcessor;

public final class SignboardStringTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        return SignboardProcessor.c((String) o);
    }
}
