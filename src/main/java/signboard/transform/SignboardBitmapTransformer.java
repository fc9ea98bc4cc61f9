/*
 * Stateless Expected.Transformer mapping a Bitmap through SignboardProcessor.d. Any other input
 * type throws ClassCastException.
 */
package signboard.transform;

import android.graphics.Bitmap;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.signboard.SignboardProcessor;

public final class SignboardBitmapTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object o) {
        return SignboardProcessor.d((Bitmap) o);
    }
}
