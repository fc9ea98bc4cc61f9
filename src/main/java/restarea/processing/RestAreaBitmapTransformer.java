/*
 * Stateless Expected.Transformer mapping a Bitmap through RestAreaProcessor.a. Any other input
 * type throws ClassCastException.
 */
package restarea.processing;

import android.graphics.Bitmap;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.restarea.RestAreaProcessor;

public final class RestAreaBitmapTransformer implements Expected.Transformer {

    @Override
    public final Object invoke(Object o) {
        return RestAreaProcessor.a((Bitmap) o);
    }
}
